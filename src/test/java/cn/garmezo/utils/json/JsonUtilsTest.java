/*
 * Tests JsonUtils conversions: dates go out and come back as epoch millisecond numbers, maps with
 * list keys as arrays of [key, value] pairs, and generic targets are given as TypeToken types.
 * Edge cases cover null, empty input and a reader that must stay open.
 */
package cn.garmezo.utils.json;

import com.google.gson.reflect.TypeToken;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.*;

import static org.junit.Assert.*;

public class JsonUtilsTest{

    private static final Date DATE = new Date(1766000000123L);
    private static final List<String> KEY = Arrays.asList("a", "b");
    /**
     * Expected text for bean(): the date as 1766000000123 and the map as one pair whose key is the
     * array ["a","b"].
     */
    private static final String JSON = "{\"date\":1766000000123,\"map\":[[[\"a\",\"b\"],1]]}";
    private static final String PAIRS = "[[[\"a\",\"b\"],1766000000123]]";
    /**
     * TypeToken subclasses keep the generic arguments that erasure would drop, so elements become
     * Bean and keys become List<String>.
     */
    private static final Type LIST = new TypeToken<List<Example.Bean>>(){}.getType();
    private static final Type MAP = new TypeToken<Map<List<String>, Date>>(){}.getType();

    private static Example.Bean bean(){
        Example.Bean bean = new Example.Bean();
        bean.date = DATE;
        bean.map.put(KEY, 1);
        return bean;
    }

    @Test
    public void toJsonWritesMillisAndKeyValuePairs(){
        assertEquals(JSON, JsonUtils.toJson(bean()));
        // A null input is written as the JSON literal null, not as an empty string.
        assertEquals("null", JsonUtils.toJson(null));
    }

    @Test
    public void toJsonWithType(){
        assertEquals("[" + JSON + "]", JsonUtils.toJson(Collections.singletonList(bean()), LIST));
    }

    @Test
    public void toBeanReadsBackAndEmptyGivesNull(){
        Example.Bean back = JsonUtils.toBean(JSON, Example.Bean.class);
        assertEquals(DATE, back.date);
        assertEquals(Integer.valueOf(1), back.map.get(KEY));
        assertNull(JsonUtils.toBean("", Example.Bean.class));
    }

    @Test
    public void toBeanWithTypeReadsPairs(){
        Map<List<String>, Date> map = JsonUtils.toBean(PAIRS, MAP);
        assertEquals(DATE, map.get(KEY));
    }

    @Test
    public void toBeanFromReaderLeavesItOpen() throws Exception{
        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(PAIRS.getBytes("UTF-8")), "UTF-8");
        Map<List<String>, Date> map = JsonUtils.toBean(reader, MAP);
        assertEquals(DATE, map.get(KEY));
        // An InputStreamReader throws once closed, so -1 shows toBean consumed the input but left
        // the reader open.
        assertEquals(-1, reader.read());
    }

    @Test
    public void toBeanListReadsDates(){
        List<Example.Bean> list = JsonUtils.toBeanList("[" + JSON + "]", LIST);
        assertEquals(DATE, list.get(0).date);
    }
}
