package activegame;

/**
 * Marks the in-game and match fragments' component (Hilt's generated injector).
 */
public interface ActiveGameScreenInjector {
}
