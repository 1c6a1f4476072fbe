package unnamed;

public final class ExceptionForwarder extends ContextElement implements ExceptionHandler {
    public final ContextHolder context;

    public final OwnerHolder owner;

    public ExceptionForwarder(ContextHolder requestContext, OwnerHolder ownerHandler) {
        super(AppState.KEY);
        this.context = requestContext;
        this.owner = ownerHandler;
    }

    @Override
    public final void handleException(Wrapped u, Throwable th) throws Throwable {
        // Reporting comes first, so the error is reported even when it is rethrown below.
        ErrorReporter.report(th, new ErrorReport(9, context, owner));
        OwnerHolder ownerHandler = owner;
        ExceptionHandler appState = (ExceptionHandler)ownerHandler.map.get(AppState.KEY);
        if(appState == null) {
            throw th;
        }
        appState.handleException(u, th);
    }
}
