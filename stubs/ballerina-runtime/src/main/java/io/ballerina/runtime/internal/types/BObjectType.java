// Stand-in for the Ballerina runtime: object types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;

import java.util.LinkedHashMap;
import java.util.Map;

public class BObjectType extends BType {
    private Map<String, ? extends Field> fields = new LinkedHashMap<>();
    private BMethodType[] methods = new BMethodType[0];
    private BTypeIdSet typeIdSet;

    public BObjectType(String name, Module pkg, long flags) {
        super(name, pkg, false);
    }

    public Map<String, ? extends Field> getFields() {
        return fields;
    }

    public void setFields(Map<String, ? extends Field> fields) {
        this.fields = fields;
    }

    public BMethodType[] getMethods() {
        return methods;
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public BTypeIdSet getTypeIdSet() {
        return typeIdSet;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }

    /**
     * Both init setters discard their method here, while the runtime stores them on the object
     * type.
     */
    public void setInitMethod(BMethodType initMethod) {
    }

    public void setGeneratedInitMethod(BMethodType generatedInitMethod) {
    }
}
