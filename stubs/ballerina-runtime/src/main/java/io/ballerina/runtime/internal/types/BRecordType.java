// Stand-in for the Ballerina runtime: record types with field defaults, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BFunctionPointer;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType implements RecordType {
    public Type restFieldType;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, BFunctionPointer> defaultValues = new LinkedHashMap<>();

    /**
     * internalName, flags, sealed and typeFlags are dropped, so a record here carries no sealed
     * state, unlike the runtime.
     */
    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg, false);
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, BFunctionPointer> getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(Map<String, BFunctionPointer> defaultValues) {
        this.defaultValues = defaultValues;
    }
}
