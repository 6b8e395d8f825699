/*
 * Describes, as one FunctionType built when the class first loads, a workflow-module function
 * named initModule that takes no parameters and returns nil.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initModule {

    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{

        },
        null,
        PredefinedTypes.TYPE_NULL,
        32L,
        "initModule"
    );
    
}
