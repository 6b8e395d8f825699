/*
 * Shared helpers of the workflow natives. typeNameOf gives the name that workflows, activities and
 * spans are registered and looked up under. toJson, fromJson and convert move values across the
 * JSON text exchanged with Temporal, returning conversion failures as values instead of throwing
 * them. createError, map and put build error details and anydata maps from alternating key and
 * value arguments, while durationMillis, get, list and strings read Ballerina maps and arrays.
 */
package io.ballerina.lib.workflow;

import ballerina.workflow._1.creators.errors;
import ballerina.workflow._1.creators.records;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.ValueUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The pieces every native shares: the type name of a function, Ballerina values to and from the JSON text that
 * travels through Temporal, errors of the module's error types, durations, map fields and lists.
 */
public final class ModuleUtils {

    private ModuleUtils() {
    }

    /** Module init hands its environment here; no native needs it. */
    public static void setModule(BalEnvironment env) {
    }

    /**
     * The workflow or activity type of a function: its name. workflow.observe names its spans by the same rule.
     */
    public static String typeNameOf(BFunctionPointer function) {
        String name = function instanceof FPValue fp ? fp.name : null;
        // A function value with a non-empty name gives that name, e.g. a pointer named
        // processOrder gives "processOrder"; a nameless or empty-named one falls back to its
        // function type's name.
        return name != null && !name.isEmpty() ? name : function.getType().getName();
    }

    public static String toJson(Object value) {
        return JsonUtils.toJsonString(value);
    }

    /**
     * Parses JSON text and converts it to the type (cloneWithType); a value that does not fit is returned as the
     * conversion error.
     */
    public static Object fromJson(String json, Type type) {
        try {
            // Malformed text makes JsonUtils.parse throw ErrorValue, which is caught below and
            // returned just like a conversion error.
            return convert(JsonUtils.parse(json), type);
        } catch (ErrorValue e) {
            return e;
        }
    }

    /**
     * The value converted to the type (cloneWithType; none when the type is null), or the conversion error.
     */
    public static Object convert(Object value, Type type) {
        try {
            // A null type skips conversion and returns the value unchanged.
            return type == null ? value : ValueUtils.convert(value, type);
        } catch (ErrorValue e) {
            return e;
        }
    }

    /**
     * An error of the module's error type errorType (a plain error when null). With detailRecord the detail is a
     * value of that record type, else a map; keyValues are its fields, nil values left out, Java strings made
     * Ballerina strings.
     */
    public static BError createError(String errorType, String detailRecord, String message, BError cause,
                                     Object... keyValues) {
        // Both branches go through put, so nil values are dropped and Java strings become
        // Ballerina strings before the detail is frozen.
        MapValue detail = detailRecord != null ? put(records.createRecordValue(detailRecord), keyValues)
                : map(keyValues);
        // Frozen before the error is built, since a Ballerina error detail is immutable.
        detail.freezeDirect();
        BString text = StringUtils.fromString(message);
        return errorType == null ? new ErrorValue(PredefinedTypes.TYPE_ERROR, text, cause, detail)
                : errors.createErrorValue(errorType, text, cause, detail);
    }

    public static BError error(String message) {
        // A plain error with only a message: no cause and an empty detail map.
        return createError(null, null, message, null);
    }

    /**
     * Milliseconds of a workflow:Duration (years as 365 days, months as 30 days), nil as -1.
     */
    public static long durationMillis(Object duration) {
        if (!(duration instanceof BMap<?, ?> map)) {
            // Anything other than a map, nil included, gives -1, which runHumanTaskWorkflow treats
            // as waiting without a limit.
            return -1;
        }
        String[] units = {"years", "months", "weeks", "days", "hours", "minutes", "seconds"};
        // Seconds per unit, matched index for index with units: 365 days for years, 30 for months,
        // 7 for weeks.
        long[] seconds = {31536000, 2592000, 604800, 86400, 3600, 60, 1};
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < units.length; i++) {
            Object amount = map.get(StringUtils.fromString(units[i]));
            if (amount != null) {
                // Each amount goes through decimal, so fractions count: {hours: 1, minutes: 30.5}
                // gives 3600000 + 1830000 = 5430000 ms; missing units add nothing.
                total = total.add(TypeChecker.anyToDecimal(amount).decimalValue()
                        .multiply(BigDecimal.valueOf(seconds[i] * 1000)));
            }
        }
        // longValue drops any fraction of a millisecond.
        return total.longValue();
    }

    /** The field of a map; nil when there is no map. */
    public static Object get(Object map, String key) {
        return map instanceof BMap<?, ?> m ? m.get(StringUtils.fromString(key)) : null;
    }

    public static Object[] list(Object value) {
        // Anything other than an array, nil included, gives an empty array, so callers can loop
        // without a check.
        return value instanceof BArray array ? array.getValues() : new Object[0];
    }

    /** One name or a list of names as strings; null when there are none. */
    public static List<String> strings(Object names) {
        if (names instanceof BString s) {
            // A single string counts as a list of one.
            return List.of(s.getValue());
        }
        // An empty array still gives an empty list, not null; only a non-array value, nil
        // included, gives null.
        if (!(names instanceof BArray)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (Object name : list(names)) {
            list.add(StringUtils.getStringValue(name));
        }
        return list;
    }

    /** A map of anydata with the pairs; see put. */
    public static MapValue map(Object... keyValues) {
        return put(new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false)), keyValues);
    }

    /** Puts the pairs into the map, leaving nil values out; Java strings become Ballerina strings. */
    @SuppressWarnings("unchecked")
    public static MapValue put(Object map, Object... keyValues) {
        // Keys sit at even indexes and values at the following odd ones, e.g. ("a", "x", "b",
        // null) yields {a: "x"}; a key's toString gives its name.
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1] instanceof String s ? StringUtils.fromString(s) : keyValues[i + 1];
            if (value != null) {
                ((MapValue<BString, Object>) map).put(StringUtils.fromString(keyValues[i].toString()), value);
            }
        }
        // The same map comes back, so createError can build and freeze it in one expression.
        return (MapValue) map;
    }
}
