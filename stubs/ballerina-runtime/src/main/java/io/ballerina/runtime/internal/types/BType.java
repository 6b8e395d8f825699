// Stand-in for the Ballerina runtime: base of every type, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public abstract class BType implements Type {
    protected String typeName;
    protected Module pkg;
    protected boolean readonly;

    protected BType(String typeName, Module pkg, boolean readonly) {
        this.typeName = typeName;
        this.pkg = pkg;
        this.readonly = readonly;
    }

    @Override
    public String getName() {
        return typeName == null ? "" : typeName;
    }

    @Override
    public Module getPackage() {
        return pkg;
    }

    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String toString() {
        // This returns the name only; the runtime also prefixes the module when the type has a
        // package.
        return getName();
    }
}
