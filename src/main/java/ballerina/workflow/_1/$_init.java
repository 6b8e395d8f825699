/*
 * Carries the workflow module through its lifecycle. $currentModuleInit records the module
 * identity and runtime; $moduleInit collects the configurable keys, reads their values from TOML
 * files and runs the module's init function; $moduleStart adds a shutdown hook and runs the start
 * function; the stop function runs the graceful-stop handlers. Two static flags make init and
 * start run at most once, and $moduleExecute chains them, stopping at an init error. Configured
 * values are written by name straight into the global_vars holders before the module's own init
 * code runs.
 */
package ballerina.workflow._1;

import ballerina.lang_0046runtime._0.runtime;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.creators.records;
import ballerina.workflow._1.identifiers.global_vars.activityRetryBackoffCoefficient;
import ballerina.workflow._1.identifiers.global_vars.activityRetryInitialInterval;
import ballerina.workflow._1.identifiers.global_vars.activityRetryMaximumAttempts;
import ballerina.workflow._1.identifiers.global_vars.activityRetryMaximumInterval;
import ballerina.workflow._1.identifiers.global_vars.authApiKey;
import ballerina.workflow._1.identifiers.global_vars.authCaCert;
import ballerina.workflow._1.identifiers.global_vars.authMtlsCert;
import ballerina.workflow._1.identifiers.global_vars.authMtlsKey;
import ballerina.workflow._1.identifiers.global_vars.maxConcurrentActivities;
import ballerina.workflow._1.identifiers.global_vars.maxConcurrentWorkflows;
import ballerina.workflow._1.identifiers.global_vars.mode;
import ballerina.workflow._1.identifiers.global_vars.namespace;
import ballerina.workflow._1.identifiers.global_vars.taskQueue;
import ballerina.workflow._1.identifiers.global_vars.url;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.lock.BLockStore;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.tomlj.Toml;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Init, start and stop of this module, as the Ballerina launcher runs them: configuration, then the module's
 * init function; at stop the handlers registered with runtime:onGracefulStop.
 */
public class $_init {

    /**
     * Set only by $currentModuleInit; it stays null until that runs.
     */
    public static Module $currentModule;

    public static final BLockStore $lockStore = new BLockStore();

    /**
     * The runtime handed to $currentModuleInit; the shutdown hook passes it back to $currentModuleStop.
     */
    private static BalRuntime $runtime;

    /**
     * Empty until $moduleInit fills it, so reading configurables any earlier would set nothing.
     */
    private static VariableKey[] $configurableKeys = new VariableKey[0];

    /**
     * Also filled by $moduleInit; $readConfigurables walks it front to back.
     */
    private static Path[] $configPaths = new Path[0];

    /**
     * Each flag is set before its step does any work, so a second call returns nil without
     * repeating the step, whatever the first call returned.
     */
    private static boolean $moduleInitialized = false;

    private static boolean $moduleStarted = false;

    /**
     * Only static members; no instances are made.
     */
    private $_init() {}

    /**
     * Sets this module's identity and registers its record creator, so record values of its types can be made
     * by type (conversions, natives).
     */
    public static void $currentModuleInit(BalRuntime rt) {
        $currentModule = WorkflowModule.module;
        $runtime = rt;
        // The module has to be set first, because the record creator is registered under it.
        ValueCreator.addRecordCreator($currentModule, records::createRecordValue);
    }

    /**
     * Configures the module (the keys of its configurable variables, then their values from the config files)
     * and runs its init function, once. Returns null or the init error.
     */
    public static Object $moduleInit(Strand strand) {
        if ($moduleInitialized) {
            return null;
        }
        $moduleInitialized = true;
        // The config file list is fixed here, once, before any key is read.
        $configPaths = $configFiles();
        Map<Module, VariableKey[]> configTable = new HashMap<>();
        // Configuration is done for the module named workflow; the keys it finds land in
        // configTable, keyed by module.
        $configurationMapper.$configureInit(configTable, new String[]{"workflow"}, $configPaths, "",
                new BalRuntime());
        // Keys are looked up under $currentModule; a module with no entry gets no keys, so every
        // configurable keeps its default.
        $configurableKeys = configTable.getOrDefault($currentModule, new VariableKey[0]);
        return $gen$_0046_0060init_0062_2(strand);
    }

    /**
     * Starts the module once; from then on its graceful stop also runs at JVM shutdown.
     */
    public static Object $moduleStart(Strand strand) {
        if ($moduleStarted) {
            return null;
        }
        $moduleStarted = true;
        // The hook is added before the start function runs and is given $runtime as it is at this
        // moment.
        Runtime.getRuntime().addShutdownHook(new ShutdownSignalListener($runtime));
        return $gen$_0046_0060start_0062_2(strand);
    }

    /**
     * A run of this module on its own: init, then start. The module has no main function.
     */
    public static Object $moduleExecute(Strand strand) {
        Object initResult = $moduleInit(strand);
        // An init error skips start, so no shutdown hook is added.
        if (initResult != null) {
            return initResult;
        }
        return $moduleStart(strand);
    }

    /**
     * The module's .<init>: its configurable variables get their configured values, then its init function
     * runs.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        // Configurables are set before module.init, so the init code sees configured values; a bad
        // value stops init before module.init runs.
        Object configError = $readConfigurables();
        if (configError != null) {
            return configError;
        }
        return module.init(strand);
    }

    /**
     * The module's .<start>: it has no listeners to start.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    /**
     * The module's .<stop>: runs the graceful-stop handlers (each runs once).
     */
    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return runtime.runGracefulStopHandlers(strand);
    }

    public static void $currentModuleStop(BalRuntime rt) {
        // Uses a new strand of its own.
        $gen$_0046_0060stop_0062_2(new Strand());
    }

    /**
     * The files named in BAL_CONFIG_FILES (separated by the path separator), else Config.toml in the working
     * directory when it exists.
     */
    private static Path[] $configFiles() {
        String files = System.getenv("BAL_CONFIG_FILES");
        // A set, non-blank BAL_CONFIG_FILES replaces Config.toml entirely: entries are split on
        // the platform path separator and blank ones dropped, e.g. a.toml::b.toml on Unix gives
        // [a.toml, b.toml]. If every entry is blank the list is empty and Config.toml is not
        // tried.
        if (files != null && !files.isBlank()) {
            return Arrays.stream(files.split(File.pathSeparator)).filter(f -> !f.isBlank()).map(Path::of)
                    .toArray(Path[]::new);
        }
        Path defaultFile = Path.of("Config.toml");
        // Config.toml is resolved against the working directory; with no file there are no paths
        // and every configurable keeps its default.
        return Files.exists(defaultFile) ? new Path[]{defaultFile} : new Path[0];
    }

    /**
     * Reads table [ballerina.workflow] of each config file, the first file first: a key keeps the value of the
     * first file that has it, an absent key keeps its default. A value not of the variable's type is an error.
     */
    private static Object $readConfigurables() {
        // Names already taken from an earlier file; this set is what makes the first file win.
        Set<String> configured = new HashSet<>();
        for (Path path : $configPaths) {
            TomlParseResult toml;
            try {
                // An unreadable or invalid file ends reading with an error, but values already set
                // from earlier files stay set.
                toml = Toml.parse(path);
            } catch (IOException e) {
                return $configError("cannot read config file '" + path + "': " + e.getMessage());
            }
            if (toml.hasErrors()) {
                return $configError("invalid TOML in '" + path + "': " + toml.errors().get(0).toString());
            }
            TomlTable table = toml.getTable("ballerina.workflow");
            if (table == null) {
                continue;
            }
            for (VariableKey key : $configurableKeys) {
                // E.g. with file A setting url and file B setting url and namespace, url comes
                // from A and namespace from B; a key absent from every file is never written.
                if (!table.contains(key.variable) || !configured.add(key.variable)) {
                    continue;
                }
                Object tomlValue = table.get(key.variable);
                // TOML strings become Ballerina strings; integers, floats and booleans stay the
                // Long, Double and Boolean objects tomlj gives.
                Object value = tomlValue instanceof String s ? StringUtils.fromString(s) : tomlValue;
                // A decimal variable accepts a TOML integer or float, converted through its text,
                // so 2 becomes 2 and 0.1 stays exactly 0.1 rather than its binary double value.
                if (TypeChecker.getImpliedType(key.type) == PredefinedTypes.TYPE_DECIMAL
                        && (tomlValue instanceof Long || tomlValue instanceof Double)) {
                    value = new DecimalValue(new BigDecimal(tomlValue.toString()));
                }
                // The check runs after conversion, so a string given for an int variable, say,
                // fails here with the file and the raw TOML value in the message.
                if (!TypeChecker.checkIsType(value, key.type)) {
                    return $configError("value provided for configurable variable '" + key.variable + "' in '" + path
                            + "' is not of type '" + key.type.getName() + "': " + tomlValue);
                }
                $setConfigurable(key.variable, value);
            }
        }
        return null;
    }

    private static void $setConfigurable(String name, Object value) {
        // Each case writes one global holder; the casts match the types checked before this call.
        switch (name) {
            case "mode" -> mode.v = value;
            case "url" -> url.v = (BString) value;
            case "namespace" -> namespace.v = (BString) value;
            case "taskQueue" -> taskQueue.v = (BString) value;
            case "authApiKey" -> authApiKey.v = value;
            case "authMtlsCert" -> authMtlsCert.v = value;
            case "authMtlsKey" -> authMtlsKey.v = value;
            case "authCaCert" -> authCaCert.v = value;
            case "maxConcurrentWorkflows" -> maxConcurrentWorkflows.v = (Long) value;
            case "maxConcurrentActivities" -> maxConcurrentActivities.v = (Long) value;
            case "activityRetryInitialInterval" -> activityRetryInitialInterval.v = (Long) value;
            case "activityRetryBackoffCoefficient" -> activityRetryBackoffCoefficient.v = (DecimalValue) value;
            case "activityRetryMaximumInterval" -> activityRetryMaximumInterval.v = (Long) value;
            case "activityRetryMaximumAttempts" -> activityRetryMaximumAttempts.v = (Long) value;
            // A key with no case throws instead of returning an error value.
            default -> throw new ErrorValue(StringUtils.fromString("No such configurable: " + name));
        }
    }

    /**
     * Configuration errors are returned as values, not thrown.
     */
    private static ErrorValue $configError(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }
}
