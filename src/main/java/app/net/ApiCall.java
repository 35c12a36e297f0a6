package app.net;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The call type every RetrofitInterface method returns: one HTTP exchange, run now or queued.
 */
public class ApiCall<T> {

    private final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(Callback<T> callback) {
        call.enqueue(callback);
    }

    public Response<T> execute() throws IOException {
        return call.execute();
    }

    public void cancel() {
        call.cancel();
    }
}
