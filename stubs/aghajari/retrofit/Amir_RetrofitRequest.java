// Stand-in for the Retrofit library for B4A (aghajari.retrofit), handing on to Square's Retrofit: a
// request that raises eventName_onnext(response) or eventName_onerror(message, status code); a
// failure to connect gives status code 0.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class Amir_RetrofitRequest {
    private String method, eventName, path;
    private Object[] args;
    private Retrofit retrofit;

    /** The methods by name, as Initialize gives it. */
    interface Service {
        @POST
        Call<ResponseBody> post(@Url String path, @Body RequestBody body);
    }

    /** args[0]: the map of fields, sent as the Builder's ContentType says. */
    public void Initialize(String method, String eventName, String path, Object[] args) {
        this.method = method;
        this.eventName = eventName;
        this.path = path;
        this.args = args;
    }

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    public Amir_RetrofitRequest Start() throws Exception {
        Map<Object, Object> fields = (Map<Object, Object>) args[0];
        RequestBody body;
        if ("application/x-www-form-urlencoded".equals(retrofit.builder.contentType)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<Object, Object> e : fields.entrySet())
                form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            body = form.build();
        } else {
            body = RequestBody.create(MediaType.parse(retrofit.builder.contentType), new JSONObject(fields).toString());
        }
        Service service = retrofit.retrofit.create(Service.class);
        Call<ResponseBody> call = (Call<ResponseBody>) Service.class.getMethod(method, String.class, RequestBody.class).invoke(service, path, body);
        final BA ba = retrofit.ba;
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful())
                        raise(ba, "_onnext", new Amir_ResponseBody(response.body().string()));
                    else
                        raise(ba, "_onerror", response.errorBody().string(), response.code());
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                raise(ba, "_onerror", String.valueOf(t), 0);
            }
        });
        return this;
    }

    private void raise(final BA ba, final String event, final Object... params) {
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(Amir_RetrofitRequest.this, eventName + event, params);
            }
        });
    }
}
