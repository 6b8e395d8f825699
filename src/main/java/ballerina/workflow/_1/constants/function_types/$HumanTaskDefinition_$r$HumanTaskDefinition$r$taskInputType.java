/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns a typedesc whose constraint is a map of json.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType {

    /**
     * The return type nests two new objects: a BMapType with json as its constraint and false as
     * its readonly flag, wrapped in a BTypedescType.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, new BTypedescType(new BMapType(PredefinedTypes.TYPE_JSON, false)), 32L, "$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType");
}
