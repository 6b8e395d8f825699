// Stand-in for the Ballerina runtime: clone, cloneReadOnly and cloneWithType (convert), written from the project's callers.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BSimpleType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Copies and converts Ballerina values. clone rebuilds maps and lists with cloned members and
 * passes every other value through unchanged. cloneReadOnly returns a value that is already
 * read-only as it is, and otherwise freezes a fresh clone. convert unwraps the target type, builds
 * the result through convertTo and freezes it when the target is read-only. convertTo works
 * through union members, simple types, maps, records, arrays and tuples; where no branch returns,
 * it hands the value back only if it already belongs to the type, and otherwise throws through
 * fail.
 */
public class ValueUtils {
    private ValueUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object clone(Object value) {
        if (value instanceof MapValue<?, ?> map) {
            MapValueImpl<Object, Object> copy;
            try {
                copy = (MapValueImpl<Object, Object>) map.getClass().getConstructor(Type.class)
                        .newInstance(map.getType());
            } catch (ReflectiveOperationException e) {
                copy = new MapValueImpl<>(map.getType());
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                copy.put(entry.getKey(), clone(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof ArrayValue array) {
            Object[] values = array.getValues();
            for (int i = 0; i < values.length; i++) {
                values[i] = clone(values[i]);
            }
            return new ArrayValueImpl(values, array.getType());
        }
        return value;
    }

    public static Object cloneReadOnly(Object value) {
        if (TypeChecker.isReadOnly(value)) {
            return value;
        }
        Object copy = clone(value);
        TypeChecker.freeze(copy);
        return copy;
    }

    // value:cloneWithType: a copy of the value in the shape of the target type; numbers convert between int, float and decimal.
    public static Object convert(Object value, Type target) {
        Type type = TypeChecker.getImpliedType(target);
        Object result = convertTo(value, type);
        if (TypeChecker.isReadOnlyType(target)) {
            TypeChecker.freeze(result);
        }
        return result;
    }

    private static Object convertTo(Object value, Type type) {
        if (type instanceof BUnionType union) {
            for (Type member : union.getMemberTypes()) {
                if (TypeChecker.checkIsType(value, member)) {
                    return convert(value, member);
                }
            }
            for (Type member : union.getMemberTypes()) {
                try {
                    return convert(value, member);
                } catch (ErrorValue e) {
                    // try the next member
                }
            }
        } else if (type instanceof BSimpleType) {
            switch (type.getName()) {
                case "int":
                    return value instanceof Boolean ? fail(value, type) : TypeChecker.anyToInt(value);
                case "float":
                    return value instanceof Boolean ? fail(value, type) : TypeChecker.anyToFloat(value);
                case "decimal":
                    return value instanceof Boolean || value == null ? fail(value, type) : TypeChecker.anyToDecimal(value);
                case "json":
                    if (value instanceof MapValue) {
                        return convertTo(value, JsonUtils.MAP_JSON);
                    }
                    if (value instanceof ArrayValue) {
                        return convertTo(value, JsonUtils.JSON_ARRAY);
                    }
                    break;
                case "anydata":
                    if (TypeChecker.checkIsType(value, type)) {
                        return clone(value);
                    }
                    break;
                case "readonly":
                    return cloneReadOnly(value);
                default:
                    break;
            }
        } else if (type instanceof BMapType mapType && value instanceof MapValue<?, ?> map) {
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(type);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                copy.put(entry.getKey(), convert(entry.getValue(), mapType.getConstrainedType()));
            }
            return copy;
        } else if (type instanceof BRecordType recordType && value instanceof MapValue<?, ?> map) {
            Map<String, Field> fields = recordType.getFields();
            List<BMapInitialValueEntry> entries = new ArrayList<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Field field = fields.get(((BString) entry.getKey()).getValue());
                Type fieldType = field != null ? field.getFieldType() : recordType.restFieldType;
                if (fieldType == null) {
                    return fail(value, type);
                }
                entries.add(new MappingInitialValueEntry.KeyValueEntry(entry.getKey(),
                        convert(entry.getValue(), fieldType)));
            }
            for (Field field : fields.values()) {
                if ((field.getFlags() & BField.REQUIRED) != 0
                        && !map.containsKey(StringUtils.fromString(field.getFieldName()))) {
                    return fail(value, type);
                }
            }
            return ValueCreator.createRecordValue(type, entries.toArray(new BMapInitialValueEntry[0]));
        } else if (type instanceof BArrayType arrayType && value instanceof ArrayValue array
                && (arrayType.getSize() < 0 || arrayType.getSize() == array.size())) {
            Object[] values = array.getValues();
            for (int i = 0; i < values.length; i++) {
                values[i] = convert(values[i], arrayType.getElementType());
            }
            return new ArrayValueImpl(values, type);
        } else if (type instanceof BTupleType tupleType && value instanceof ArrayValue array) {
            List<Type> members = tupleType.getTupleTypes();
            Object[] values = array.getValues();
            if (values.length >= members.size() && (tupleType.getRestType() != null || values.length == members.size())) {
                for (int i = 0; i < values.length; i++) {
                    values[i] = convert(values[i], i < members.size() ? members.get(i) : tupleType.getRestType());
                }
                return new ArrayValueImpl(values, type);
            }
        }
        return TypeChecker.checkIsType(value, type) ? value : fail(value, type);
    }

    private static Object fail(Object value, Type type) {
        throw new ErrorValue(StringUtils.fromString("'" + TypeChecker.getTypeName(value)
                + "' value cannot be converted to '" + type.getName() + "'"));
    }
}
