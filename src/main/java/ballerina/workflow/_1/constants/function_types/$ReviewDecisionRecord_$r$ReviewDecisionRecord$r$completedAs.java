/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the CompletionRoleUnionType.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.CompletionRoleUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs {

    /**
     * Shares its return type with the HumanTaskCompletion completedAs class;
     * CompletionRoleUnionType.get() is called while this class initializes.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, CompletionRoleUnionType.get(), 32L, "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs");
}
