// Stand-in for the Ballerina runtime: tuple types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.List;
import java.util.stream.Collectors;

public class BTupleType extends BType {
    private List<Type> tupleTypes = List.of();
    private Type restType;

    public BTupleType(String name, Module pkg, int typeFlags, boolean isCyclic, boolean readonly) {
        super(name, pkg, readonly);
    }

    /**
     * Ignores the flag, as the constructor does, while the runtime records whether a tuple is
     * cyclic.
     */
    public void setCyclic(boolean isCyclic) {
    }

    public void setMemberTypes(List<Type> members, Type restType) {
        this.tupleTypes = members;
        this.restType = restType;
    }

    public List<Type> getTupleTypes() {
        return tupleTypes;
    }

    public Type getRestType() {
        return restType;
    }

    @Override
    public String getName() {
        return typeName == null || typeName.isEmpty()
                ? tupleTypes.stream().map(Type::getName).collect(Collectors.joining(",", "[", "]")) : typeName;
    }
}
