package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * The server form's Save (ActionTask3 case 22, kind 16): writes what the last passing test
 * checked. The password is sealed under the server id, then the row is upserted: a new server is
 * saved active when no other server is, a saved one keeps its active and library flags and its
 * creation time. Then the table is read again and the form closes.
 */
public final class ServerFormTask extends SuspendLambda implements SuspendFunction2 {
    public final ServerFormViewModel viewModel;
    public final ServerAccount account;
    public final String name;
    public final ServerInfo info;
    public final int kind;
    public int label;

    public ServerFormTask(ServerFormViewModel viewModel, ServerAccount account, String name, ServerInfo info, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.account = account;
        this.name = name;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new ServerFormTask(this.viewModel, this.account, this.name, this.info, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ServerFormTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ServerFormViewModel viewModel = this.viewModel;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(outcome);
                String password = viewModel.credential;
                // Without a passing test there is nothing to save.
                if (password == null) {
                    return Unit.INSTANCE;
                }
                ConfigHolder existing = null;
                boolean anyActive = false;
                for (ConfigHolder row : viewModel.rows.getValue()) {
                    if (row.id.equals(this.account.sourceId)) {
                        existing = row;
                    }
                    anyActive |= row.isActive;
                }
                try {
                    viewModel.credentialStore.savePassword(this.account.sourceId, password);
                } catch (Exception sealError) {
                    throw new IllegalStateException(sealError);
                }
                long updatedAt = viewModel.testedAt;
                ConfigHolder row = new ConfigHolder(this.account.sourceId, this.name, this.account.serverUrl, this.account.username, this.account.sourceId,
                        existing != null ? existing.enabled : true,
                        existing != null ? existing.isActive : !anyActive,
                        existing != null ? existing.createdAtEpochMs : updatedAt, updatedAt,
                        this.info.apiVersion, this.info.serverType, this.info.serverVersion, this.info.openSubsonic);
                this.label = 1;
                if (viewModel.serverDao.upsert(row, this) == suspended) {
                    return suspended;
                }
            }
            // fall through: the row is written
            case 1:
                ResultKt.throwOnFailure(outcome);
                this.label = 2;
                if (viewModel.reload(this) == suspended) {
                    return suspended;
                }
                // fall through: the table is read again
            case 2:
                ResultKt.throwOnFailure(outcome);
                viewModel.closeServerPanel();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
