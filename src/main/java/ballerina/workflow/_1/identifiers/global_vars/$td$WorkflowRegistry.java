/*
 * Holds one shared typedesc value, built at class load, that wraps the WorkflowRegistry type
 * reference in a plain TypedescValueImpl instead of a dedicated descriptor class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.constants.type_ref_types.WorkflowRegistry;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$WorkflowRegistry {

    public static TypedescValue v =
            new TypedescValueImpl(WorkflowRegistry.get());

    private $td$WorkflowRegistry() {}
}
