package app.net;

/**
 * Takes one value, as a permission answer.
 */
public interface gg0<T> {
    void accept(T t) throws Exception;
}
