package cn.renbezo.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marks a class that must keep its name.
@Retention(RetentionPolicy.CLASS)
public @interface KeepClass {
}
