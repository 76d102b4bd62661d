package di;

/**
 * Marks the app's modules that provide the data layer's singletons (see ModuleProvider).
 */
public interface DataModule {
}
