// Stand-in for the Ballerina runtime: error types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * Holds an error type's detail type and type-id set, both null until set.
 */
public class BErrorType extends BType {
    private Type detailType;
    private BTypeIdSet typeIdSet;

    public BErrorType(String name, Module pkg) {
        super(name, pkg, true);
    }

    public void setDetailType(Type detailType) {
        this.detailType = detailType;
    }

    public Type getDetailType() {
        return detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }

    public BTypeIdSet getTypeIdSet() {
        return typeIdSet;
    }
}
