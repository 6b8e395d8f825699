package ballerina.workflow._1;

import io.ballerina.runtime.internal.BalRuntime;

// Thread that stops the current module when run, e.g. as a shutdown hook.
class ShutdownSignalListener extends Thread {

    /**
     * Kept so the later stop call targets the runtime given at construction.
     */
    private BalRuntime balRuntime;

    public ShutdownSignalListener(BalRuntime runtime) {
        this.balRuntime = runtime;
    }

    @Override
    public void run() {
        $_init.$currentModuleStop(balRuntime);
    }
}
