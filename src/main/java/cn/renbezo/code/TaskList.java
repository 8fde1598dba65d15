package cn.renbezo.code;

import java.util.ArrayList;

// A screen's pending tasks.
public class TaskList extends ArrayList<Runnable> {
}
