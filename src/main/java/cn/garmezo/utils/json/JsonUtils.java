/*
 * Converts objects to JSON and back using Gson, with Date values handled by the serializer or
 * deserializer registered in each method. Every call builds a fresh Gson from the same settings,
 * so no Gson state is shared between calls. The toJson methods register only the Date serializer,
 * and the toBean and toBeanList methods register only the deserializer, so both sides need
 * matching settings to round-trip dates.
 */
package cn.garmezo.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * JSON字符串操作工具类
 *
 */
public class JsonUtils{

    /**
     * 将对象转换成json字符串
     * @param obj
     * @return String
     */
    public static String toJson(Object obj){
    	// Complex map key serialization writes maps whose keys are objects as arrays of key-value
    	// pairs rather than calling toString on each key.
    	Gson gson = new GsonBuilder()
    			.enableComplexMapKeySerialization()
                .registerTypeAdapter(Date.class, new DateSerializerUtils())
                .setDateFormat(DateFormat.LONG)
                .create();
        return gson.toJson(obj);
    }

    /**
     * 将对象转换成json字符串
     * @param obj
     * @param type 一般为bean.getClass();
     * @return String
     */
    public static String toJson(Object obj, Type type){
    	Gson gson = new GsonBuilder()
    			.enableComplexMapKeySerialization()
                .registerTypeAdapter(Date.class, new DateSerializerUtils())
                .setDateFormat(DateFormat.LONG)
                .create();
        // Passing the type keeps generic details, such as the element type of a List, that
        // obj.getClass() loses to erasure.
        return gson.toJson(obj, type);
    }

    /**
     * 将json字符串转换成相应的对象
     * @param json
     * @param clazz 需要转换的类型
     * @return T
     */
    public static <T> T toBean(String json, Class<T> clazz){
    	Gson gson = new GsonBuilder()
    			.enableComplexMapKeySerialization()
    			.registerTypeAdapter(Date.class, new DateDeserializerUtils())
    			.setDateFormat(DateFormat.LONG)
    			.create();
        return gson.fromJson(json, clazz);
    }

    /**
     * 将json字符串转换成相应的对象
     * @param json
     * @param type 需要转换的类型 如：TypeToken<List<T>> = new TypeToken<List<T>>(){}.getType()
     * @return T
     */
    public static <T> T toBean(String json, Type type){
    	Gson gson = new GsonBuilder()
    			.enableComplexMapKeySerialization()
    			.registerTypeAdapter(Date.class, new DateDeserializerUtils())
    			.setDateFormat(DateFormat.LONG)
    			.create();
        // Use this overload for generic targets, because a Class cannot carry type arguments.
        return gson.fromJson(json, type);
    }

    /**
     * 将json字符串转换成相应的对象
     * @param json
     * @param type 需要转换的类型 如：TypeToken<List<T>> = new TypeToken<List<T>>(){}.getType()
     * @return T
     */
    public static <T> T toBean(InputStreamReader json, Type type){
    	Gson gson = new GsonBuilder()
    			.enableComplexMapKeySerialization()
    			.registerTypeAdapter(Date.class, new DateDeserializerUtils())
    			.setDateFormat(DateFormat.LONG)
    			.create();
        // The reader is consumed but never closed here, so the caller still owns it and must close
        // it.
        return gson.fromJson(json, type);
    }

    /**
     * 将json转换成相应的List对象
     * @param json
     * @param type 需要转换的类型
     * @return List<T>
     */
    public static <T> List<T> toBeanList(String json,Type type){
    	Gson gson = new GsonBuilder()
    			.enableComplexMapKeySerialization()
    			.registerTypeAdapter(Date.class, new DateDeserializerUtils())
    			.setDateFormat(DateFormat.LONG)
    			.create();
    	// The result is cast unchecked to List<T>, so type must describe a List.
    	return gson.fromJson(json, type);
    }



}
