/*
 * A coroutine body with two unrelated modes, selected by the state byte, that share the same
 * generic fields. In mode 0 it launches two child coroutines in the receiving scope: one for a
 * layout switch and one for a deferred action. In mode 1 it builds a URL from the client's base
 * address, an api/v1 prefix and the path, then appends the non-empty query parameters. It then
 * runs an HTTP call and returns the parsed JSON, the raw text or null. invoke first gets a fresh
 * copy from create, bound to the new continuation, and runs that copy.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONTokener;

public final class ApiRequest extends ContinuationImpl2 implements SuspendFunction2 {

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

	public ApiRequest(LockOwner lockOwner, LayoutInfo layoutInfo, SwitchTask switchTask, DeferredAction action, ResultSink continuation) {
		super(2, continuation);
      this.state = (byte)0;
		this.owner = lockOwner;
      this.path = layoutInfo;
		this.httpMethod = switchTask;
      this.queryParams = action;
	}

   public ApiRequest(ApiClient client, String path, Object body, String httpMethod, Map queryParams, ResultSink continuation) {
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
      ResultSink sink = (ResultSink)continuation;
      Object result;
      switch(state) {
      case 0:
         // Both modes take the same route. Each call gets a new instance, so it has its own
         // continuation and its own copied fields.
         result = ((ApiRequest)this.create(sink, coroutineScope)).invokeSuspend(unit);
         break;
      default:
         result = ((ApiRequest)this.create(sink, coroutineScope)).invokeSuspend(unit);
      }

      return result;
   }

   @Override
   public final ResultSink create(ResultSink continuation, Object value) {
      byte state = this.state;
      Object queryParams = this.queryParams;
      Object httpMethod = this.httpMethod;
      Object path = this.path;
      Object owner = this.owner;
      ApiRequest request;
      switch(state) {
      case 0:
         request = new ApiRequest((LockOwner)owner, (LayoutInfo)path, (SwitchTask)httpMethod, (DeferredAction)queryParams, continuation);
         // The value argument is the receiving scope, kept in body so that invokeSuspend can
         // launch into it.
         request.body = value;
         break;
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
         case 0:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption result is rethrown before any work starts.
            ResultChecks.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.body;
            LockOwner lockOwner = (LockOwner)this.owner;
            CoroutineLauncher.launch(scope, null, null, new LayoutSwitchLambda(lockOwner, (LayoutInfo)this.path, (SwitchTask)this.httpMethod, null, (byte)8), 3);
            // Both launches use the same scope. The first job is discarded, and the second is
            // returned as this coroutine's result.
            return CoroutineLauncher.launch(scope, null, null, new DeferredActionLambda(lockOwner, (DeferredAction)this.queryParams, null, (byte)8), 3);
         default:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            // For example, a path of /items gives baseUrl followed by /api/v1/items.
            String url = ((ApiClient)this.owner).baseUrl + '/' + "api/v1" + (String)this.path;
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            Object parsed = null;
            urlBuilder.parse((UrlValue)null, url);
            HttpUrlBuilder queryBuilder = urlBuilder.build().newBuilder();

            for(Map.Entry entry : (Set<Map.Entry>)((Map)this.queryParams).entrySet()) {
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               // only non-empty values are sent as query parameters
               if(value != null && value.toString().length() > 0) {
                  String valueText = value.toString();
                  key.getClass();
                  ArrayList names = queryBuilder.queryNamesAndValues;
                  if(names == null) {
                     names = new ArrayList();
                     queryBuilder.queryNamesAndValues = names;
                  }

                  names.getClass();
                  // Names and values are stored in one list, each value right after its key. Both
                  // are canonicalized against the same character set.
                  names.add(ComposeSlot.canonicalize(key, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 219));
                  ArrayList values = queryBuilder.queryNamesAndValues;
                  values.getClass();
                  values.add(valueText != null ? ComposeSlot.canonicalize(valueText, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 219) : null);
               }
            }

            UrlValue httpUrl = queryBuilder.build();
            Object bodyValue = this.body;
            RequestPayload requestBody;
            // A given body is sent as JSON text. With no body, methods other than GET and DELETE
            // send an empty JSON object, while GET and DELETE send no body at all.
            if(bodyValue != null) {
               requestBody = ComposeHelpers.toRequestBody(bodyValue.toString(), ApiClient.JSON_MEDIA_TYPE);
            } else if(this.httpMethod.equals("GET") ^ true && this.httpMethod.equals("DELETE") ^ true) {
               requestBody = ComposeHelpers.toRequestBody("{}", ApiClient.JSON_MEDIA_TYPE);
            } else {
               requestBody = null;
            }

            RequestBuilder requestBuilder = new RequestBuilder((byte)4);
            requestBuilder.url = httpUrl;
            requestBuilder.method((String)this.httpMethod, requestBody);
            requestBuilder.header("Accept", "application/json");
            HttpRequest request = requestBuilder.build();
            HttpClient client = ((ApiClient)this.owner).httpClient();
            client.getClass();
            Session response = new HttpCall(client, request).execute();
            ApiClient apiClient = (ApiClient)this.owner;
            String requestPath = (String)this.path;

            try {
               ResponseContent content = response.body;
               String text;
               if(content != null) {
                  text = content.readString();
               } else {
                  text = null;
               }

               // A missing body is treated as empty text, so the later steps never see null.
               if(text == null) {
                  text = "";
               }

               int code = response.code;
               // Any status outside 200 to 299 throws an HttpException that carries the parsed
               // message and the status code.
               if(!(200 <= code && code < 300)) {
                  // A 401 sets authState only when auth is enabled, a token is present and the
                  // path is not under /auth/.
                  if(code == 401 && apiClient.authEnabled && apiClient.token().length() > 0 && !StringChecks.startsWith(requestPath, "/auth/", false)) {
                     apiClient.authState.setValue(Boolean.TRUE);
                  }

                  int errorCode;
                  HttpException error = new HttpException(ApiClient.parseErrorMessage(text, errorCode = response.code));
                  error.code = errorCode;
                  // The fence orders the store of the code before the exception is thrown.
                  VarHandle.storeStoreFence();
                  throw error;
               }

               String trimmed = StringUtils.trim(text).toString();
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
                  CloseHelper.closeFinally(response, t);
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
