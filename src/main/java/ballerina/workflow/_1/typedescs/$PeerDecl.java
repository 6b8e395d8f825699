package ballerina.workflow._1.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $PeerDecl extends TypedescValueImpl {

    public $PeerDecl(Type type) {
        super(type);
    }

    /**
     * Creates a PeerDecl record value typed by this typedesc and fills it from the entries.
     */
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.workflow._1.values.$PeerDecl<Object, Object> value = new ballerina.workflow._1.values.$PeerDecl<>(this);
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }
}
