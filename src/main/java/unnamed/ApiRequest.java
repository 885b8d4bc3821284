/*
 * A coroutine body with two unrelated modes, selected by the state byte, that share the same
 * generic fields. Mode 0 (two launches in the receiving scope) stands in ApiRequestLaunch, out of
 * the build. In mode 1 it builds a URL from the client's base
 * address, an api/v1 prefix and the path, then appends the non-empty query parameters. It then
 * runs an HTTP call and returns the parsed JSON, the raw text or null. invoke first gets a fresh
 * copy from create, bound to the new continuation, and runs that copy.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONTokener;

public final class ApiRequest extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Holds a DeferredAction in mode 0 and a Map of query parameters in mode 1.
	 */
	public final Object queryParams;

	/**
	 * Holds a SwitchTask in mode 0 and the HTTP method name in mode 1.
	 */
	public final Object httpMethod;

	/**
	 * Holds a LayoutInfo in mode 0 and, in mode 1, the path placed after api/v1.
	 */
	public final Object path;

	/**
	 * Not final. In mode 0, create stores the receiving scope here. In mode 1 it holds the request
	 * payload, or null when there is none.
	 */
	public Object body;

	// 0: launches the two lock lambdas, 1: performs an HTTP request
	public final byte state;

	/**
	 * Holds a LockOwner in mode 0, which is passed to both launched lambdas. In mode 1 it holds
	 * the ApiClient, which supplies the base URL, the HTTP client and the auth state.
	 */
	public final Object owner;

   public ApiRequest(ApiClient client, String path, Object body, String httpMethod, Map queryParams, Continuation continuation) {
      super(2, continuation);
      this.state = (byte)1;
      this.owner = client;
      this.path = path;
      this.body = body;
      this.httpMethod = httpMethod;
      this.queryParams = queryParams;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte state = this.state;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation sink = (Continuation)continuation;
      Object result;
      switch(state) {
      default:
         result = ((ApiRequest)this.create(coroutineScope, sink)).invokeSuspend(unit);
      }

      return result;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte state = this.state;
      Object queryParams = this.queryParams;
      Object httpMethod = this.httpMethod;
      Object path = this.path;
      Object owner = this.owner;
      ApiRequest request;
      switch(state) {
      default:
         // The body is copied across, and the value argument is not used in this mode.
         request = new ApiRequest((ApiClient)owner, (String)path, this.body, (String)httpMethod, (Map)queryParams, continuation);
      }

      return request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended;
         switch(this.state) {
         default:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // For example, a path of /items gives baseUrl followed by /api/v1/items.
            String url = ((ApiClient)this.owner).getBaseUrl() + '/' + "api/v1" + (String)this.path;
            Object parsed = null;
            HttpUrl.Builder queryBuilder = HttpUrl.get(url).newBuilder();

            for(Map.Entry entry : (Set<Map.Entry>)((Map)this.queryParams).entrySet()) {
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               // only non-empty values are sent as query parameters
               if(value != null && value.toString().length() > 0) {
                  queryBuilder.addQueryParameter(key, value.toString());
               }
            }

            HttpUrl httpUrl = queryBuilder.build();
            Object bodyValue = this.body;
            RequestBody requestBody;
            // A given body is sent as JSON text. With no body, methods other than GET and DELETE
            // send an empty JSON object, while GET and DELETE send no body at all.
            if(bodyValue != null) {
               requestBody = RequestBody.create(bodyValue.toString(), ApiClient.JSON_MEDIA_TYPE);
            } else if(this.httpMethod.equals("GET") ^ true && this.httpMethod.equals("DELETE") ^ true) {
               requestBody = RequestBody.create("{}", ApiClient.JSON_MEDIA_TYPE);
            } else {
               requestBody = null;
            }

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpUrl);
            requestBuilder.method((String)this.httpMethod, requestBody);
            requestBuilder.header("Accept", "application/json");
            Request request = requestBuilder.build();
            OkHttpClient client = ((ApiClient)this.owner).buildHttpClient();
            client.getClass();
            Response response = client.newCall(request).execute();
            ApiClient apiClient = (ApiClient)this.owner;
            String requestPath = (String)this.path;

            try {
               ResponseBody content = response.body();
               String text;
               if(content != null) {
                  text = content.string();
               } else {
                  text = null;
               }

               // A missing body is treated as empty text, so the later steps never see null.
               if(text == null) {
                  text = "";
               }

               int code = response.code();
               // Any status outside 200 to 299 throws an HttpException that carries the parsed
               // message and the status code.
               if(!(200 <= code && code < 300)) {
                  // A 401 sets authState only when auth is enabled, a token is present and the
                  // path is not under /auth/.
                  if(code == 401 && apiClient.getInitialized() && apiClient.getServerId().length() > 0 && !StringsKt.startsWith(requestPath, "/auth/", false)) {
                     apiClient.getAuthState().setValue(Boolean.TRUE);
                  }

                  int errorCode;
                  HttpException error = new HttpException(ApiClient.parseErrorMessage(text, errorCode = response.code()));
                  error.code = errorCode;
                  // The fence orders the store of the code before the exception is thrown.
                  VarHandle.storeStoreFence();
                  throw error;
               }

               String trimmed = StringsKt.trim((CharSequence)text).toString();
               // A blank body yields null. Otherwise JSONTokener reads the first value as an
               // object, array, string, number or boolean.
               if(trimmed.length() != 0) {
                  try {
                     parsed = (new JSONTokener(trimmed)).nextValue();
                  } catch (Exception e) {
                     // not JSON: return the raw text
                     parsed = trimmed;
                  }
               }
            } catch (Throwable t) {
               try {
                  // On any failure, the response is closed with the throwable passed along, and
                  // then the failure propagates.
                  throw t;
               } finally {
                  CloseableKt.closeFinally(response, t);
               }
            }

            // On success the response is closed here, before the parsed value is returned.
            response.close();
            return parsed;
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it as a checked exception.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
