/*
 * Runnable demo that converts a bean holding a date and a list-keyed map to JSON and back,
 * printing both results.
 */
package cn.garmezo.utils.json;

import java.util.*;

/**
 * 示例：对象与json字符串互转
 *
 */
public class Example{

    /** 含日期与复杂键Map的bean */
    public static class Bean{
        public Date date;
        /**
         * List keys compare by content, so a key rebuilt from JSON still finds the same entry.
         */
        public Map<List<String>, Integer> map = new HashMap<>();
    }

    public static void main(String[] args){
        Bean bean = new Bean();
        bean.date = new Date(1766000000123L);
        bean.map.put(Arrays.asList("a", "b"), 1);
        String json = JsonUtils.toJson(bean);
        System.out.println(json);
        Bean back = JsonUtils.toBean(json, Bean.class);
        System.out.println(back.date.getTime() + " " + back.map);
    }
}
