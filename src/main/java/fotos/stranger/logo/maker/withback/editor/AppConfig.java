/*
 * Holds a single compile-time boolean constant, set to true.
 */
package fotos.stranger.logo.maker.withback.editor;

public final class AppConfig {
    public static final boolean ENABLED = true;
}
