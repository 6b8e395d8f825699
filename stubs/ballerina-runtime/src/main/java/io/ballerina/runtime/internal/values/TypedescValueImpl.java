// Stand-in for the Ballerina runtime: typedesc values; instantiate builds maps, records (with defaults) and lists/tuples, written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypedescType;

import java.util.Arrays;

public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;

    public TypedescValueImpl(Type describingType) {
        this.describingType = describingType;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Type getType() {
        return new BTypedescType(describingType);
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        Type implied = TypeChecker.getImpliedType(describingType);
        Object value;
        if (implied instanceof BRecordType) {
            value = ValueCreator.createRecordValue(describingType, Arrays.copyOf(initialValues, initialValues.length,
                    BMapInitialValueEntry[].class));
        } else if (implied instanceof BArrayType || implied instanceof BTupleType) {
            value = new ArrayValueImpl(describingType, Arrays.copyOf(initialValues, initialValues.length,
                    BListInitialValueEntry[].class));
        } else {
            MapValueImpl<Object, Object> map = new MapValueImpl<>(describingType);
            map.populateInitialValues(Arrays.copyOf(initialValues, initialValues.length,
                    BMapInitialValueEntry[].class));
            value = map;
        }
        if (TypeChecker.isReadOnlyType(describingType)) {
            TypeChecker.freeze(value);
        }
        return value;
    }

    @Override
    public String toString() {
        return "typedesc " + describingType.getName();
    }
}
