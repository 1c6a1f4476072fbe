package unnamed;

/**
 * NotFoundException as the request resolver names it.
 */
public final class ResolveException extends NotFoundException {
}
