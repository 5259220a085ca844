package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * The server form's connection test, launched by ActionTask3's default body (the form's Test)
 * once the fields pass their checks: it pings the server with the typed account and password.
 * A passing test is remembered on the view model (apiContext, connectionName, serverInfo,
 * credential, testedAt) for the Save that follows (ActionTask3 case 22) and opens Save on the
 * form. The result is dropped when the form changed while the ping ran.
 */
public final class SaveServerTask extends SuspendLambda implements SuspendFunction2 {
    public final ServerFormState form;
    public final String serverId;
    public final String name;
    public final String url;
    public final String username;
    public final long now;
    public final ServerFormViewModel viewModel;
    public final String password;
    public ServerAccount account;
    public int label;

    public SaveServerTask(ServerFormState form, String serverId, String name, String url, String username, long now, ServerFormViewModel viewModel, String password, Continuation continuation) {
        super(2, continuation);
        this.form = form;
        this.serverId = serverId;
        this.name = name;
        this.url = url;
        this.username = username;
        this.now = now;
        this.viewModel = viewModel;
        this.password = password;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new SaveServerTask(this.form, this.serverId, this.name, this.url, this.username, this.now, this.viewModel, this.password, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SaveServerTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ServerFormViewModel viewModel = this.viewModel;
        Object result;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                // The form shows the test as running until the ping answers.
                viewModel.serverTestState.setValue(new ConnectionState(true, this.form.serverId, null));
                this.account = new ServerAccount(this.serverId, this.url, this.username);
                this.label = 1;
                result = viewModel.networkClient.ping(this.account, this.password, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(outcome);
                result = outcome;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ConnectionTestResult test = (ConnectionTestResult) result;
        // The form changed or closed while the ping ran: the result is dropped.
        if (!viewModel.state.getValue().equals(this.form)) {
            return Unit.INSTANCE;
        }
        if (test.code == ErrorCode.SUCCESS) {
            viewModel.apiContext = this.account;
            viewModel.connectionName = this.name;
            viewModel.serverInfo = test.serverInfo;
            viewModel.credential = this.password;
            viewModel.testedAt = this.now;
            viewModel.state.setValue(this.form.copy(this.form.visible, this.form.serverId, this.form.serverName, this.form.url, this.form.username, this.form.password, true, null));
        }
        viewModel.serverTestState.setValue(new ConnectionState(false, this.form.serverId, test));
        return Unit.INSTANCE;
    }
}
