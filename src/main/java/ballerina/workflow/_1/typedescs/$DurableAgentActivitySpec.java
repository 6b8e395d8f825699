/*
 * Ties the values-package $DurableAgentActivitySpec record class to a runtime Type. The
 * constructor hands the Type to TypedescValueImpl, and instantiate builds new record values that
 * are bound to this typedesc.
 */
package ballerina.workflow._1.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $DurableAgentActivitySpec extends TypedescValueImpl {

    public $DurableAgentActivitySpec(Type type) {
        super(type);
    }

    /**
     * Creates a DurableAgentActivitySpec record value typed by this typedesc and fills it from the entries.
     */
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.workflow._1.values.$DurableAgentActivitySpec<Object, Object> value = new ballerina.workflow._1.values.$DurableAgentActivitySpec<>(this);
        // The cast requires the whole array to be a BMapInitialValueEntry[]; any other array class
        // throws ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }
}
