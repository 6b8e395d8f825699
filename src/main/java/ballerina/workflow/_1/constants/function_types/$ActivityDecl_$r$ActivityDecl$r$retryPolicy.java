/*
 * Builds the runtime function type for a parameterless function that returns RetryPolicy and keeps
 * it in the static field v. The type is created once, during class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.RetryPolicy;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning {@code RetryPolicy}.
*
*/
public class $ActivityDecl_$r$ActivityDecl$r$retryPolicy {

    public static FunctionType v;

    static {
        // RetryPolicy.get() runs inside this static block, so that return type must be obtainable
        // when this class is first initialized.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, RetryPolicy.get(), 32L, "$ActivityDecl_$r$ActivityDecl$r$retryPolicy");
    }
}
