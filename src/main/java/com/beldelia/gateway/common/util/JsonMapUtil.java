/*
 * Converts between JSON text, maps and Java beans, using fastjson for parsing and map output and
 * Gson for bean binding limited to @Expose fields. Empty values are handled three ways: nulled
 * before Gson binding, stripped from raw text by a regex, or dropped while underscore keys are
 * rewritten to camel case. Underscore keys reach beans either through reflective String setters or
 * through that rewrite followed by fastjson binding. Bean conversions log failures and rethrow
 * them, except the key-rewriting helper, which logs and returns null.
 */
package com.beldelia.gateway.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * json工具类
 * 
 */
public class JsonMapUtil {
	private static final Logger logger = LoggerFactory
			.getLogger(JsonMapUtil.class);

	/**
	 * json转换为map
	 * 
	 * @param json
	 *            json字符串
	 * @return map
	 */
	public static Map<String, Object> jsonToMap(final String json) {
		if (StringUtils.isBlank(json))
			return null;
		return JSON.parseObject(json, new TypeReference<Map<String, Object>>() {
		});
	}
	
	/**
	 * json转换为map<String,String>
	 * 
	 * @param json
	 *            json字符串
	 * @return map
	 */
	public static Map<String, String> jsonToMapStr(final String json) {
		if (StringUtils.isBlank(json))
			return null;
		return JSON.parseObject(json, new TypeReference<Map<String, String>>() {
		});
	}



	/**
	 * map转换为json
	 * 
	 * @param map
	 *            map
	 * @return json字符串
	 */
	public static String mapToJson(final Map<String, ?> map) {
		// An empty map is treated like null and gives null rather than "{}"; Date values are
		// written in ISO-8601 form.
		return (map != null && !map.isEmpty()) ? JSON.toJSONString(map,
				SerializerFeature.UseISO8601DateFormat) : null;
	}

	/**
	 * javaBean转换为map
	 * 
	 * @param bean
	 *            javaBean
	 * @return map
	 * @throws Exception
	 */
	public static Map<String, String> beanConvert(Object bean) throws Exception {
		// Round-trips through fastjson: the bean is written as JSON and read back with every value
		// coerced to a String, so a number 5 becomes "5".
		return jsonToMapStr(JSON.toJSONString(bean));
	}
	
	/**
	 * javaBean转换为json字符串
	 * 
	 * @param bean
	 *            javaBean
	 * @return json字符串
	 */
	public static String gsonToJson(Object bean){
		// Only fields marked @Expose are written; maps with non-string keys are written as arrays
		// of key-value pairs, and characters such as < and & stay unescaped.
		return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().enableComplexMapKeySerialization().disableHtmlEscaping().create()
				.toJson(bean);
	}
	
	/**
	 * json字符串转换为JSONObject,并将空数据过滤
	 * 
	 * @param json
	 *            json字符串
	 * @return JSONObject
	 */
	public static JSONObject gsonToObjFilterBlank(String json){
		JSONObject obj=JSONObject.parseObject(json);
		Set<Map.Entry<String, Object>> key=obj.entrySet();
		for(Map.Entry<String, Object> map:key){
			// String.valueOf turns a null value into "null", which is not blank, so only empty or
			// whitespace strings are replaced; the key itself stays, holding null.
			if(StringUtils.isBlank(String.valueOf(map.getValue()))){
				obj.put(map.getKey(), null);
			}else if(map.getValue() instanceof JSONArray){
				// Array elements are rebuilt in order, with scalars kept and nested objects
				// re-filtered and dropped only if they have no keys, e.g. [1,{},{"a":""}] becomes
				// [1,{"a":null}]; if nothing survives, the original array stays.
				int j=0;
				JSONArray tList=new JSONArray();
				for(Object o:((JSONArray) map.getValue()).toArray()){
					if(!(o instanceof JSONObject)){
						tList.add(j, o);
						j++;
						continue;
					}
					JSONObject t=gsonToObjFilterBlank(String.valueOf(o));
					if(t.size()>0){
						tList.add(j, t);
						j++;
					}
				}
				if(tList.size()>0){
					obj.put(map.getKey(), tList);
				}
			}else if(map.getValue() instanceof JSON){
				JSONObject t=gsonToObjFilterBlank(String.valueOf(map.getValue()));
				if(t.size()>0){
					obj.put(map.getKey(), t);
				}
			}
		}
		return obj;
	}

	/**
	 * json字符串转换为javaBean
	 * 
	 * @param json
	 *            json字符串
	 * @param clazz java对象
	 * @return javaBean
	 */
	public static <T> T gsonToObj(String json,Class<T> clazz){
		// Blank values are nulled before binding, so empty strings reach Gson as null; only
		// @Expose fields are filled.
		if(StringUtils.isBlank(json)){
			return null;
		}
		JSONObject obj=gsonToObjFilterBlank(json);
		return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().enableComplexMapKeySerialization().serializeNulls().create()
				.fromJson(obj.toJSONString(),clazz);
	}
	/**
	 * 将json字符串中的null生成的节点从字符串中去掉
	 * 
	 * @param json
	 *            json字符串
	 * @return
	 */
	public static String replaceJsonBlank(String json){
		if(StringUtils.isBlank(json)){
			return null;
		}
		// {"a":"","b":null,"c":"x","d":null} becomes {"c":"x"}. Keys must be word characters, and
		// every ",}" is collapsed.
		return json.replaceAll("\"\\w+\":((\"\")| ?null ?|(\"null\")),?", "").replaceAll(",}", "}");
	}
	
	/**
	 * json转换为具体的bean(对象中的属性名为下划线格式)
	 * 
	 * @param jsonStrArray
	 *            json字符串
	 * @param clazz
	 *            class
	 * @return bean
	 * @throws Exception
	 */
	public static <T> List<T> jsonToBeanWithoutUnderlineList(final List<String> jsonStrArray,final Class<T> clazz)
			throws Exception {
		// A null or empty list gives null, not an empty list; a failure on any element aborts the
		// whole list.
		if (jsonStrArray == null || jsonStrArray.isEmpty())
			return null;
		List<T> beans = new ArrayList<T>();
		for (String jsonString : jsonStrArray) {
			beans.add(jsonToBeanWithoutUnderline(jsonString, clazz));
		}
		return beans;
	}


	/**
	 * json转换为具体的bean(对象中的属性名为下划线格式)
	 * 
	 * @param jsonString
	 *            json字符串
	 * @param clazz
	 *            class
	 * @return bean
	 * @throws Exception
	 */
	public static <T> T jsonToBeanWithoutUnderline(final String jsonString,final Class<T> clazz)
			throws Exception {
		if (clazz == null)
			return null;
		T bean = null;
		try {
			// A blank string gives a null map and so a null bean without instantiating clazz,
			// which needs a public no-argument constructor.
			Map<String, Object> map = jsonToMap(jsonString);
			if (map != null) {
				bean = clazz.newInstance();
				Object value = null;
				for (String key : map.keySet()) {
					value = map.get(key);
					// Non-string values are passed as their toString text, because only setters
					// taking one String are looked up.
					value = (value != null && !(value instanceof String)) ? value
							.toString() : value;	
					String fieName=key;
					// Each underscore segment is capitalised and joined, so "order_no" calls
					// setOrderNo and "__id" calls setId; empty segments from leading or doubled
					// underscores are skipped.
					String[] str=fieName.split("_");
					StringBuilder s= new StringBuilder();
				        for (int j=0;j<str.length;j++){
				        	if(StringUtils.isNotBlank(str[j])){
				        		s.append(str[j].substring(0, 1).toUpperCase()+str[j].substring(1));
				        	}
				        }
					// getMethod throws NoSuchMethodException when the setter is missing, so one
					// unmatched key fails the whole conversion.
					Method m = clazz.getMethod("set" + s.toString(),
							String.class);
					if (m != null) {
						m.setAccessible(true);
						m.invoke(bean, value);
						m.setAccessible(false);
					}
				}
			}
		} catch (JSONException e) {
			logger.error("JSON字符转换出错，jsonString:{}, JSONException:{}", jsonString, e);
			throw e;

		} catch (NoSuchMethodException e) {
			logger.error("执行方法出错，没有该方法，NoSuchMethodException:{}", e);
			throw e;
		} catch (Exception e) {
			logger.error("转换Bean出错，Exception:{}", e);
			throw e;
		}

		return bean;
	}
	
	/**
	 * 递归遍历json中的key并去掉下划线
	 * @param json
	 * @return
	 */
	public static JSONObject recurveJsonKeyWithoutUnderline(String json){
		try {
			JSONObject obj=JSON.parseObject(json);
			JSONObject newObj=new JSONObject();
			Set<Map.Entry<String, Object>> key=obj.entrySet();
			for(Map.Entry<String, Object> map:key){
				String fieName=map.getKey();
				// Unlike jsonToBeanWithoutUnderline, the first segment keeps its case, giving
				// camel case: "order_no" becomes "orderNo", while "_id" becomes "Id" because the
				// empty first segment is skipped.
				String[] str=fieName.split("_");
				StringBuilder s= new StringBuilder();
			        for (int j=0;j<str.length;j++){
			        	if(StringUtils.isNotBlank(str[j])){
			        		if(j>0){
							s.append(str[j].substring(0, 1).toUpperCase()+str[j].substring(1));
			        		}else{
			        			s.append(str[j]);
			        		}
			        	}
			        }
				// Entries whose text is blank are dropped outright rather than nulled; a JSON null
				// prints as "null" and so is kept with a null value.
				if(StringUtils.isNotBlank(String.valueOf(map.getValue()))){
					if(map.getValue() instanceof JSONArray){
						int i=0;
						JSONArray tList=new JSONArray();
						for(Object o:((JSONArray) map.getValue()).toArray()){
							if(!(o instanceof JSONObject)){
								tList.add(i, o);
								i++;
								continue;
							}
							JSONObject t=recurveJsonKeyWithoutUnderline(String.valueOf(o));
							if(t.size()>0){
								tList.add(i, t);
								i++;
							}
						}
						if(tList.size()>0){
							newObj.put(s.toString(), tList);
						}
					}else if(map.getValue() instanceof JSON){
						JSONObject t=recurveJsonKeyWithoutUnderline(String.valueOf(map.getValue()));
						if(t.size()>0){
							newObj.put(s.toString(), t);
						}
					}else{
						newObj.put(s.toString(), map.getValue());
					}
				}
			}
			return newObj;	
		} catch (Exception e) {
			logger.error("JSON字符转换出错，json:{}, Exception:{}", json, e);
			return null;
		}
	}
	
	
	/**
	 *json转换为具体的bean(对象中的属性名为下划线格式)（递归）
	 * 
	 * @param jsonString
	 *            json字符串
	 * @param clazz
	 *            class
	 * @return bean
	 * @throws Exception
	 */
	public static <T> T jsonToObjWithoutUnderline(final String jsonString,final Class<T> clazz)
			throws Exception {
		if (clazz == null)
			return null;
		T bean = null;
		try {
			// Keys are camel-cased first so fastjson can match them to bean properties; a null
			// from the renaming step makes toString throw, which is logged and rethrown.
			JSONObject obj=recurveJsonKeyWithoutUnderline(jsonString);
			bean=JSONObject.parseObject(obj.toString(), clazz);
		} catch (Exception e) {
			logger.error("JSON字符转换出错，jsonString:{}, JSONException:{}", jsonString, e);
			throw e;
		}
		return bean;
	}
}
