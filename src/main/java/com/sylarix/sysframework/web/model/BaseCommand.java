package com.sylarix.sysframework.web.model;

/**
 * A command of the web layer: the UI actions build one and call execute, which runs the
 * command's own executeCommand.
 */
public abstract class BaseCommand {
    /** The loader a command that names its facade by string loads it with. */
    protected ClassLoader myClassLoader = getClass().getClassLoader();

    public abstract Object executeCommand() throws Exception;

    public Object execute() throws Exception {
        return executeCommand();
    }
}
