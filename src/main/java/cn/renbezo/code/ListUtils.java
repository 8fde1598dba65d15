/*
 * Copies a JSON array into a list of strings. Each item is read with optString, so items that are
 * not strings come out as text.
 */
package cn.renbezo.code;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ListUtils {
    public static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
