/*
 * Gson serializer that writes a Date as a plain JSON number of epoch milliseconds, the inverse of
 * the date deserializer.
 */
package cn.garmezo.utils.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * 日期序列化：将Date转换成毫秒数
 *
 */
public class DateSerializerUtils implements JsonSerializer<Date>{

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context){
        // Millisecond precision is kept, so the trailing 123 ms survives a round trip.
        return new JsonPrimitive(src.getTime());
    }
}
