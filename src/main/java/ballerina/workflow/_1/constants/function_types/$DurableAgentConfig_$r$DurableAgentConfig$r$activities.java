package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.ActivityDeclOrFunctionArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$activities {

    /**
     * Return type is read from ActivityDeclOrFunctionArrayTypes.arrayType at class initialization; a later
     * change to that field is not seen here.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, ActivityDeclOrFunctionArrayTypes.arrayType, 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$activities");

}
