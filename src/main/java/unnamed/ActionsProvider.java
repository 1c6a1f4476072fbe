package unnamed;

/**
 * The account screen's register callback (e-mail, password, name, invite) under the name
 * ScaffoldContent keeps it by.
 */
public interface ActionsProvider extends QuadFunction {
}
