// Stand-in for the Hawk key-value store's parser (com.orhanobut.hawk.Parser) under the name converter.Converter that the code imports.
package converter;

import java.lang.reflect.Type;

public interface Converter {
    String serialize(Object body);

    <T> T deserialize(String content, Type type);
}
