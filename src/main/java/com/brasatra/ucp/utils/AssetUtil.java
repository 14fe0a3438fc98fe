/*
 * Reads a bundled asset file into a single string, then has Gson turn that JSON into model objects
 * for the city list or the joke list. Both list methods go through getJson first, and then through
 * GsonUtil with a TypeToken for the wrapper type.
 */
package com.brasatra.ucp.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.reflect.TypeToken;
import com.brasatra.ucp.model.ACity;
import com.brasatra.ucp.model.CityData;
import com.brasatra.ucp.model.ElIData;
import com.brasatra.ucp.model.ElItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * 读取assets里面json的工具类
 */

public class AssetUtil {
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // The reader closes after the read; the decoding charset is the platform default.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            // Lines are appended without separators, so the returned text has no line breaks. JSON
            // parsing is not affected by this.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException the method still returns. It returns whatever was read before the
            // failure, which is an empty string if the file could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static List<ACity> getCity(Context context){
        String s = getJson("cityList.json",context);
        CityData data = GsonUtil.getObject(s,new TypeToken<CityData>(){}.getType());
        // Dereferences the parsed object directly. If parsing yields null, this line throws a
        // NullPointerException.
        return data.getResult();
    }
    public static List<ElItem> getData(Context context){
        String s = getJson("joke.json",context);
        ElIData elIData = GsonUtil.getObject(s,new TypeToken<ElIData>(){}.getType());
        // Returns the wrapper's data field as is. It is null if the JSON had no data entry.
        return elIData.data;
    }
}
