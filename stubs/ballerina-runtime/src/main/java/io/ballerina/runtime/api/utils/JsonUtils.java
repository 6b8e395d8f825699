// Stand-in for the Ballerina runtime: JSON text to and from Ballerina values (fractional numbers parse to float), written from the project's callers.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class JsonUtils {
    public static final Type MAP_JSON = new BMapType(PredefinedTypes.TYPE_JSON, false);
    public static final Type JSON_ARRAY = new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 0);

    private final String text;
    private int pos;

    private JsonUtils(String text) {
        this.text = text;
    }

    public static String toJsonString(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof BString s) {
            return StringUtils.quote(s.getValue());
        }
        if (value instanceof Double d && (d.isNaN() || d.isInfinite())) {
            throw notJson(value);
        }
        if (value instanceof Long || value instanceof Double || value instanceof DecimalValue
                || value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof MapValue<?, ?> map) {
            StringJoiner joiner = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                joiner.add(StringUtils.quote(String.valueOf(entry.getKey())) + ":" + toJsonString(entry.getValue()));
            }
            return joiner.toString();
        }
        if (value instanceof ArrayValue array) {
            StringJoiner joiner = new StringJoiner(",", "[", "]");
            for (Object element : array.getValues()) {
                joiner.add(toJsonString(element));
            }
            return joiner.toString();
        }
        throw notJson(value);
    }

    private static ErrorValue notJson(Object value) {
        return new ErrorValue(StringUtils.fromString("'" + TypeChecker.getTypeName(value)
                + "' value cannot be converted to 'json'"));
    }

    // Objects become map<json> values, arrays json[], integers int, other numbers float.
    public static Object parse(String json) {
        JsonUtils parser = new JsonUtils(json);
        Object value = parser.readValue();
        parser.skipSpace();
        if (parser.pos != json.length()) {
            throw parser.error();
        }
        return value;
    }

    private Object readValue() {
        skipSpace();
        if (pos >= text.length()) {
            throw error();
        }
        char c = text.charAt(pos);
        if (c == '{') {
            pos++;
            MapValueImpl<BString, Object> map = new MapValueImpl<>(MAP_JSON);
            skipSpace();
            if (peek('}')) {
                return map;
            }
            do {
                skipSpace();
                BString key = StringUtils.fromString(readString());
                skipSpace();
                expect(':');
                map.put(key, readValue());
                skipSpace();
            } while (peek(','));
            expect('}');
            return map;
        }
        if (c == '[') {
            pos++;
            List<Object> values = new ArrayList<>();
            skipSpace();
            if (!peek(']')) {
                do {
                    values.add(readValue());
                    skipSpace();
                } while (peek(','));
                expect(']');
            }
            return new ArrayValueImpl(values.toArray(), JSON_ARRAY);
        }
        if (c == '"') {
            return StringUtils.fromString(readString());
        }
        if (text.startsWith("true", pos)) {
            pos += 4;
            return Boolean.TRUE;
        }
        if (text.startsWith("false", pos)) {
            pos += 5;
            return Boolean.FALSE;
        }
        if (text.startsWith("null", pos)) {
            pos += 4;
            return null;
        }
        int start = pos;
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        String number = text.substring(start, pos);
        try {
            if (number.matches("-?\\d+")) {
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            pos = start;
            throw error();
        }
    }

    private String readString() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c == '\\') {
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n' -> sb.append('\n');
                    case 'r' -> sb.append('\r');
                    case 't' -> sb.append('\t');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                    }
                    default -> sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        throw error();
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private boolean peek(char c) {
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!peek(c)) {
            throw error();
        }
    }

    private ErrorValue error() {
        return new ErrorValue(StringUtils.fromString("invalid JSON at position " + pos));
    }
}
