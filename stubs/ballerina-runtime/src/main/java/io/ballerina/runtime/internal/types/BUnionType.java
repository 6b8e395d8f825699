// Stand-in for the Ballerina runtime: union types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    private List<Type> memberTypes = List.of();

    public BUnionType(String name, Module pkg, int typeFlags, boolean isCyclic, long flags) {
        super(name, pkg, false);
    }

    public void setMemberTypes(Type[] members) {
        this.memberTypes = Arrays.asList(members);
    }

    /**
     * This setter and setImmutableType discard their argument, while the runtime keeps the
     * original members and the immutable type.
     */
    public void setOriginalMemberTypes(Type[] members) {
    }

    public void setImmutableType(BIntersectionType immutableType) {
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        return typeName == null || typeName.isEmpty()
                ? memberTypes.stream().map(Type::getName).collect(Collectors.joining("|")) : typeName;
    }
}
