package cn.renbezo.code;

public class Storage {
}
