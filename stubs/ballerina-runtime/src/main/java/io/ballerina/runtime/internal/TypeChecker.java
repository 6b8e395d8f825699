// Stand-in for the Ballerina runtime: type membership, casts, == and numeric conversions, written from the project's callers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BSimpleType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * Decides whether a value belongs to a type by walking the type's structure. References and
 * parameterized types are unwrapped, intersections need every constituent and unions need one
 * member. Finite types compare values, and mappings, records, lists and tuples are checked member
 * by member. Objects and errors are checked by type ids, or else by shape. The same helpers give
 * Ballerina ==, conversions to int, float and decimal, type names for messages and in-place
 * freezing, and conversion failures are thrown as ErrorValue.
 */
public class TypeChecker {
    private TypeChecker() {
    }

    /**
     * This stub only tests membership and throws on a miss. The runtime's cast also converts
     * between numeric types, so a float cast to int, which the runtime would round, fails here.
     */
    public static Object checkCast(Object value, Type target) {
        if (checkIsType(value, target)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getTypeName(value)
                + "' cannot be cast to '" + target.getName() + "'"));
    }

    // Strips type references, parameterized types and intersections down to the type that shapes the value.
    public static Type getImpliedType(Type type) {
        while (true) {
            if (type instanceof BTypeReferenceType ref) {
                type = ref.getReferredType();
            } else if (type instanceof BParameterizedType param) {
                type = param.getParamValueType();
            } else if (type instanceof BIntersectionType inter) {
                type = inter.getEffectiveType();
            } else {
                return type;
            }
        }
    }

    public static boolean isReadOnlyType(Type type) {
        while (type instanceof BTypeReferenceType ref) {
            type = ref.getReferredType();
        }
        return type instanceof BIntersectionType
                || (type instanceof BType b && b.isReadOnly() && !(type instanceof BFiniteType));
    }

    public static boolean checkIsType(Object value, Type target) {
        if (target instanceof BTypeReferenceType ref) {
            return checkIsType(value, ref.getReferredType());
        }
        if (target instanceof BParameterizedType param) {
            return checkIsType(value, param.getParamValueType());
        }
        if (target instanceof BIntersectionType inter) {
            for (Type constituent : inter.getConstituentTypes()) {
                if (!checkIsType(value, constituent)) {
                    return false;
                }
            }
            return true;
        }
        if (target instanceof BUnionType union) {
            for (Type member : union.getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (target instanceof BFiniteType finite) {
            for (Object member : finite.getValueSpace()) {
                if (isSameBasicType(value, member) && isEqual(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (target instanceof BSimpleType) {
            return isSimpleTypeMember(value, target.getName());
        }
        if (target instanceof BMapType mapType) {
            if (!(value instanceof MapValue<?, ?> map)) {
                return false;
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (!checkIsType(entry.getValue(), mapType.getConstrainedType())) {
                    return false;
                }
            }
            return true;
        }
        if (target instanceof BRecordType recordType) {
            return value instanceof MapValue<?, ?> map && isRecordMember(map, recordType);
        }
        if (target instanceof BArrayType arrayType) {
            if (!(value instanceof ArrayValue array)
                    || (arrayType.getSize() >= 0 && array.size() != arrayType.getSize())) {
                return false;
            }
            for (Object element : array.getValues()) {
                if (!checkIsType(element, arrayType.getElementType())) {
                    return false;
                }
            }
            return true;
        }
        if (target instanceof BTupleType tupleType) {
            if (!(value instanceof ArrayValue array)) {
                return false;
            }
            List<Type> members = tupleType.getTupleTypes();
            Object[] elements = array.getValues();
            if (elements.length < members.size() || (tupleType.getRestType() == null && elements.length > members.size())) {
                return false;
            }
            for (int i = 0; i < elements.length; i++) {
                if (!checkIsType(elements[i], i < members.size() ? members.get(i) : tupleType.getRestType())) {
                    return false;
                }
            }
            return true;
        }
        if (target instanceof BErrorType errorType) {
            if (!(value instanceof BError error)) {
                return false;
            }
            if (errorType.getTypeIdSet() != null && !errorType.getTypeIdSet().isEmpty()) {
                return getImpliedType(error.getType()) instanceof BErrorType own && own.getTypeIdSet() != null
                        && own.getTypeIdSet().containsAll(errorType.getTypeIdSet());
            }
            return errorType.getDetailType() == null || checkIsType(error.getDetails(), errorType.getDetailType());
        }
        if (target instanceof BObjectType objectType) {
            return value instanceof BObject object && isObjectMember(object, objectType);
        }
        // Typedesc, function and future targets accept any value of the matching kind without
        // looking at the constraint or signature, whereas the runtime checks those as well.
        if (target instanceof BTypedescType) {
            return value instanceof BTypedesc;
        }
        if (target instanceof BFunctionType) {
            return value instanceof BFunctionPointer;
        }
        if (target instanceof BFutureType) {
            return value instanceof FutureValue;
        }
        return false;
    }

    private static boolean isSimpleTypeMember(Object value, String typeName) {
        return switch (typeName) {
            case "()" -> value == null;
            case "int" -> value instanceof Long;
            case "float" -> value instanceof Double;
            case "decimal" -> value instanceof DecimalValue;
            case "string" -> value instanceof BString;
            case "boolean" -> value instanceof Boolean;
            case "handle" -> value instanceof HandleValue;
            case "error" -> value instanceof BError;
            case "any" -> !(value instanceof BError);
            case "anydata" -> isAnydata(value, false);
            case "json" -> isAnydata(value, true);
            case "readonly" -> isReadOnly(value);
            // Other type names, such as byte or xml, never match in this stub, while the runtime
            // accepts their members.
            default -> false;
        };
    }

    private static boolean isAnydata(Object value, boolean json) {
        if (value == null || value instanceof Long || value instanceof Double || value instanceof DecimalValue
                || value instanceof BString || value instanceof Boolean) {
            return true;
        }
        if (value instanceof MapValue<?, ?> map) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (!isAnydata(entry.getValue(), json)) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof ArrayValue array) {
            for (Object element : array.getValues()) {
                if (!isAnydata(element, json)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isReadOnly(Object value) {
        if (value instanceof MapValue<?, ?> map) {
            return map.isFrozen();
        }
        if (value instanceof ArrayValue array) {
            return array.isFrozen();
        }
        if (value instanceof AbstractObjectValue object) {
            return object.isFrozen();
        }
        return true;
    }

    private static boolean isRecordMember(MapValue<?, ?> map, BRecordType recordType) {
        if (getImpliedType(map.getType()) == recordType) {
            return true;
        }
        Map<String, Field> fields = recordType.getFields();
        for (Field field : fields.values()) {
            BString key = StringUtils.fromString(field.getFieldName());
            if (map.containsKey(key)) {
                if (!checkIsType(map.get(key), field.getFieldType())) {
                    return false;
                }
            } else if ((field.getFlags() & BField.OPTIONAL) == 0) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!fields.containsKey(((BString) entry.getKey()).getValue())
                    && (recordType.restFieldType == null || !checkIsType(entry.getValue(), recordType.restFieldType))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isObjectMember(BObject object, BObjectType objectType) {
        Type own = getImpliedType(object.getType());
        if (own == objectType) {
            return true;
        }
        if (!(own instanceof BObjectType ownType)) {
            return false;
        }
        if (objectType.getTypeIdSet() != null && !objectType.getTypeIdSet().isEmpty()) {
            return ownType.getTypeIdSet() != null && ownType.getTypeIdSet().containsAll(objectType.getTypeIdSet());
        }
        // Only method names and field names are compared here; the runtime also compares method
        // signatures and field types.
        for (BMethodType method : objectType.getMethods()) {
            boolean found = false;
            for (BMethodType ownMethod : ownType.getMethods()) {
                found |= ownMethod.name.equals(method.name);
            }
            if (!found) {
                return false;
            }
        }
        return ownType.getFields().keySet().containsAll(objectType.getFields().keySet());
    }

    private static boolean isSameBasicType(Object a, Object b) {
        return a == null ? b == null : b != null && (a.getClass() == b.getClass()
                || (a instanceof BString && b instanceof BString));
    }

    // Ballerina ==: deep on lists and mappings, by value on simple values, by reference otherwise.
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof BString sa) {
            return b instanceof BString sb && sa.getValue().equals(sb.getValue());
        }
        if (a instanceof Double da) {
            return b instanceof Double db && (da.doubleValue() == db.doubleValue() || (da.isNaN() && db.isNaN()));
        }
        if (a instanceof Long || a instanceof Boolean || a instanceof DecimalValue) {
            return a.equals(b);
        }
        if (a instanceof MapValue<?, ?> ma) {
            if (!(b instanceof MapValue<?, ?> mb) || ma.size() != mb.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : ma.entrySet()) {
                if (!mb.containsKey(entry.getKey()) || !isEqual(entry.getValue(), mb.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ArrayValue aa) {
            if (!(b instanceof ArrayValue ab) || aa.size() != ab.size()) {
                return false;
            }
            for (int i = 0; i < aa.size(); i++) {
                if (!isEqual(aa.get(i), ab.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Ballerina <int> conversion: floats and decimals round to nearest (ties to even); out of range is an error.
    public static long anyToInt(Object value) {
        if (value instanceof Long l) {
            return l;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean b) {
            return b ? 1 : 0;
        }
        BigDecimal exact;
        if (value instanceof Double d) {
            if (d.isNaN() || d.isInfinite()) {
                throw conversionError(value, "int");
            }
            exact = new BigDecimal(d);
        } else if (value instanceof DecimalValue d) {
            exact = d.decimalValue();
        } else {
            throw conversionError(value, "int");
        }
        BigDecimal rounded = exact.setScale(0, RoundingMode.HALF_EVEN);
        if (rounded.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) > 0
                || rounded.compareTo(BigDecimal.valueOf(Long.MIN_VALUE)) < 0) {
            throw conversionError(value, "int");
        }
        return rounded.longValue();
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value == null || value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return DecimalValue.valueOf(((Number) value).longValue());
        }
        if (value instanceof Double d) {
            if (d.isNaN() || d.isInfinite()) {
                throw conversionError(value, "decimal");
            }
            return new DecimalValue(new BigDecimal(d.toString(), MathContext.DECIMAL128));
        }
        if (value instanceof Boolean b) {
            return DecimalValue.valueOf(b ? 1 : 0);
        }
        throw conversionError(value, "decimal");
    }

    public static double anyToFloat(Object value) {
        if (value instanceof Number n) {
            return n.doubleValue();
        }
        if (value instanceof DecimalValue d) {
            return d.decimalValue().doubleValue();
        }
        throw conversionError(value, "float");
    }

    private static ErrorValue conversionError(Object value, String target) {
        return new ErrorValue(StringUtils.fromString("'" + getTypeName(value) + "' value '"
                + StringUtils.getStringValue(value) + "' cannot be converted to '" + target + "'"));
    }

    public static String getTypeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof Long) {
            return "int";
        }
        if (value instanceof Double) {
            return "float";
        }
        if (value instanceof DecimalValue) {
            return "decimal";
        }
        if (value instanceof BString) {
            return "string";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        if (value instanceof BRefValue ref && ref.getType() != null) {
            return ref.getType().getName();
        }
        return value.getClass().getName();
    }

    // Makes a list, mapping or object value and its members immutable in place.
    public static void freeze(Object value) {
        if (value instanceof MapValue<?, ?> map) {
            map.freezeDirect();
        } else if (value instanceof ArrayValue array) {
            array.freezeDirect();
        } else if (value instanceof AbstractObjectValue object) {
            object.freezeDirect();
        }
    }
}
