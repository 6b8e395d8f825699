/*
 * A typedesc whose instantiate builds WorkflowEventMap values for the anonymous record type from
 * AnonRecordType, then fills them from map entries.
 */
package ballerina.workflow._1.typedescs;

import ballerina.workflow._1.types.record_types.AnonRecordType;
import ballerina.workflow.values.WorkflowEventMap;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class AnonTypeTypedesc extends TypedescValueImpl {

    public AnonTypeTypedesc(Type type) {
        super(type);
    }

    /**
     * Creates an instanceId/eventName record value typed by this typedesc and fills it from the entries.
     */
    public Object instantiate(BInitialValueEntry[] initialValues) {
        // The value takes its type from AnonRecordType.get() and not from the Type given to the
        // constructor. Typedescs built with different types therefore still yield values of the
        // same record type.
        WorkflowEventMap<Object, Object> value = new WorkflowEventMap<>(AnonRecordType.get());
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }
}
