/*
 * Registers this module's configurable variables in the shared configuration table after calling
 * the matching $configureInit of each dependency module in a fixed order. A public static flag
 * makes $configureInit run its body at most once. After the dependency calls,
 * $initAndPopulateConfigData builds the key array. That array goes to
 * LaunchUtils.addModuleConfigData under $_init.$currentModule. Each VariableKey pairs a variable
 * name with its declared type and a source location string.
 */
package ballerina.workflow._1;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ModeReadonlyUnion;
import ballerina.workflow.constants.union_types.ModeUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.types.BIntersectionType;

import java.nio.file.Path;
import java.util.Map;

/**
 * Registers the configurable variables of this module after those of its dependencies.
 */
public class $configurationMapper {

    /**
     * The private constructor stops instances from being created; everything here is used through
     * static members.
     */
    private $configurationMapper() {}

    /**
     * This flag is shared by every caller and is only ever set to true here, so a second call
     * returns before doing anything.
     */
    public static boolean $configureInitAttempted = false;

    /**
     * Every argument is passed unchanged to each dependency mapper, so all modules write their
     * keys into the same configTable.
     */
    public static void $configureInit(Map configTable, String[] moduleNames, Path[] confPathsPaths, String configPrefix, BalRuntime rt) {
        if ($configureInitAttempted) {
            return;
        }

        // The flag is set before the dependency calls, so a call that comes back here while
        // dependencies are still being set up hits the guard instead of recursing.
        $configureInitAttempted = true;
        // Dependencies go first, so their keys are already in configTable before this module adds
        // its own at the end.
        ballerina.lang_0046annotations._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.jballerina_0046java._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046__internal._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046array._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046decimal._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046value._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046error._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046float._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046function._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046future._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046int._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046map._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046object._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046stream._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046regexp._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046string._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046table._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046xml._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046boolean._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046query._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046transaction._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.ai._1.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.time._2.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.workflow_0046observe._1.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);
        ballerina.lang_0046runtime._0.$configurationMapper.$configureInit(configTable, moduleNames, confPathsPaths, configPrefix, rt);

        // An empty key array would skip registration; the array built below always has 14 entries,
        // so this module is always added.
        VariableKey[] keys = $initAndPopulateConfigData(rt);
        if (keys.length != 0) {
            LaunchUtils.addModuleConfigData(configTable, $_init.$currentModule, keys);
        }
    }

    /**
     * Builds one key per configurable variable, indexed 0 to 13, and returns the array to
     * $configureInit.
     */
    public static VariableKey[] $initAndPopulateConfigData(BalRuntime rt) {
        // This must come first, because every key below reads $_init.$currentModule as its owning
        // module.
        $_init.$currentModuleInit(rt);
        // The size must equal the number of assignments below: an extra entry would throw
        // ArrayIndexOutOfBoundsException, and a missing one would leave a null slot.
        final VariableKey[] moduleData = new VariableKey[14];
        // The type of mode is the intersection of ModeUnion with readonly, and ModeReadonlyUnion
        // is given as the effective type used when values are read.
        moduleData[0] =
            new VariableKey($_init.$currentModule, "mode", new BIntersectionType("",
            WorkflowModule.module, new Type[]{ModeUnion.get(), PredefinedTypes.TYPE_READONLY}, ModeReadonlyUnion.get(), 6, true),
            "ballerina/workflow:1.0.0(config.bal:27)", false);
        // url is a plain string key with no readonly intersection, unlike mode and the auth
        // entries.
        moduleData[1] =
            new VariableKey($_init.$currentModule, "url", PredefinedTypes.TYPE_STRING,
            "ballerina/workflow:1.0.0(config.bal:34)", false);
        // authApiKey, authMtlsCert, authMtlsKey and authCaCert each build their own intersection
        // of the nullable string union with readonly, so each of these keys may be nil.
        moduleData[2] =
            new VariableKey($_init.$currentModule, "authApiKey", new BIntersectionType("",
            WorkflowModule.module, new Type[]{NullableStringUnion.get(), PredefinedTypes.TYPE_READONLY}, NullableStringUnion.get(), 7, true),
            "ballerina/workflow:1.0.0(config.bal:45)", false);
        moduleData[3] =
            new VariableKey($_init.$currentModule, "authMtlsCert", new BIntersectionType("",
            WorkflowModule.module, new Type[]{NullableStringUnion.get(), PredefinedTypes.TYPE_READONLY}, NullableStringUnion.get(), 7, true),
            "ballerina/workflow:1.0.0(config.bal:51)", false);
        moduleData[4] =
            new VariableKey($_init.$currentModule, "authMtlsKey", new BIntersectionType("",
            WorkflowModule.module, new Type[]{NullableStringUnion.get(), PredefinedTypes.TYPE_READONLY}, NullableStringUnion.get(), 7, true),
            "ballerina/workflow:1.0.0(config.bal:56)", false);
        // The integer settings are registered as plain int, and no range is checked here.
        moduleData[5] =
            new VariableKey($_init.$currentModule, "maxConcurrentWorkflows", PredefinedTypes.TYPE_INT,
            "ballerina/workflow:1.0.0(config.bal:73)", false);
        moduleData[6] =
            new VariableKey($_init.$currentModule, "maxConcurrentActivities", PredefinedTypes.TYPE_INT,
            "ballerina/workflow:1.0.0(config.bal:78)", false);
        moduleData[7] =
            new VariableKey($_init.$currentModule, "activityRetryInitialInterval", PredefinedTypes.TYPE_INT,
            "ballerina/workflow:1.0.0(config.bal:85)", false);
        // The backoff coefficient is registered as decimal, not float, so configured values are
        // read as decimals.
        moduleData[8] =
            new VariableKey($_init.$currentModule, "activityRetryBackoffCoefficient", PredefinedTypes.TYPE_DECIMAL,
            "ballerina/workflow:1.0.0(config.bal:91)", false);
        moduleData[9] =
            new VariableKey($_init.$currentModule, "activityRetryMaximumInterval", PredefinedTypes.TYPE_INT,
            "ballerina/workflow:1.0.0(config.bal:97)", false);
        moduleData[10] =
            new VariableKey($_init.$currentModule, "activityRetryMaximumAttempts", PredefinedTypes.TYPE_INT,
            "ballerina/workflow:1.0.0(config.bal:103)", false);
        moduleData[11] =
            new VariableKey($_init.$currentModule, "authCaCert", new BIntersectionType("",
            WorkflowModule.module, new Type[]{NullableStringUnion.get(), PredefinedTypes.TYPE_READONLY}, NullableStringUnion.get(), 7, true),
            "ballerina/workflow:1.0.0(config.bal:63)", false);
        moduleData[12] =
            new VariableKey($_init.$currentModule, "namespace", PredefinedTypes.TYPE_STRING,
            "ballerina/workflow:1.0.0(config.bal:40)", false);
        moduleData[13] =
            new VariableKey($_init.$currentModule, "taskQueue", PredefinedTypes.TYPE_STRING,
            "ballerina/workflow:1.0.0(config.bal:68)", false);
        // The caller checks the length and then passes this array straight to
        // LaunchUtils.addModuleConfigData.
        return moduleData;
    }
}
