/*
 * Glide model loader whose data is the model itself, so no fetching or conversion takes place. The
 * factory returns the shared loader for any model type. buildLoadData pairs an ObjectKey of the
 * model with a fetcher that hands the same object straight back to Glide.
 */
package app.net;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * One instance serves every model type, because the loader keeps no state of its own.
     */
    public static final DirectModelLoader<?> instance = new DirectModelLoader<>();

    /**
     * Factory that always returns the shared {@code DirectModelLoader}.
     *
     * @param <Model> the type of the model.
     */
    public static class DirectModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final DirectModelLoaderFactory<?> instance = new DirectModelLoaderFactory<>();

        public static <T> DirectModelLoaderFactory<T> getInstance() {
            // Safe because DirectModelLoaderFactory has no actual dependency on T.
            return (DirectModelLoaderFactory<T>) instance;
        }

        @Deprecated
        public DirectModelLoaderFactory() { }

        @Override
        @NonNull
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return DirectModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Fetcher that returns its stored model at once, on the calling thread. It holds nothing that
     * needs releasing or cancelling.
     */
    public static class DirectDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public DirectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
            // Delivers the data synchronously, so any priority is irrelevant.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // Uses the model's runtime class, so a subclass instance reports the subclass rather
            // than the declared type.
            @SuppressWarnings("unchecked")
            Class<Model> modelClass = (Class<Model>) model.getClass();
            return modelClass;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // The data is reported as local because nothing is fetched from outside.
            return DataSource.LOCAL;
        }
    }

    /**
     * Returns the shared DirectModelLoader cast to the requested model type.
     * @param <T> The type of the model.
     */
    public static <T> DirectModelLoader<T> getInstance() {
        // This is safe because the DirectModelLoader has no dependency on T.
        return (DirectModelLoader<T>) instance;
    }

    @Deprecated
    public DirectModelLoader() { }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                         @NonNull Options options) {

        // Cache identity follows the model's equals and hashCode, since ObjectKey wraps the model
        // directly.
        return new LoadData<>(new ObjectKey(model), new DirectDataFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Accepts every model. Ordering among registered loaders decides when this one is used.
        return true;
    }
}
