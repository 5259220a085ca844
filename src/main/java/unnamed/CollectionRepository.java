package unnamed;

import java.util.List;

public interface CollectionRepository {
    /**
     * Implicitly static and final, so every user shares this instance.
     */
    RepositorySupplier DEFAULT = new RepositorySupplier(4);

    List findByName(String name);

    DnsRequestTask resolve(ResolveRequest request);
}
