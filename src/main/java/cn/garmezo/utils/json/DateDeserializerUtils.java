/*
 * Gson deserializer that turns a JSON number of epoch milliseconds back into a Date.
 */
package cn.garmezo.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * 日期反序列化：将毫秒数转换成Date
 *
 */
public class DateDeserializerUtils implements JsonDeserializer<Date>{

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        // getAsLong also accepts a numeric string, and 1766000000123 becomes a Date whose
        // getTime() is 1766000000123.
        return new Date(json.getAsLong());
    }
}
