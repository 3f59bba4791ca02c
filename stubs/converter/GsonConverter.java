// Stand-in for the Hawk key-value store's Gson parser (com.orhanobut.hawk.GsonParser) under the name converter.GsonConverter that the code imports.
package converter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonConverter implements Converter {
    private final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String serialize(Object body) {
        return gson.toJson(body);
    }

    @Override
    public <T> T deserialize(String content, Type type) {
        return gson.fromJson(content, type);
    }
}
