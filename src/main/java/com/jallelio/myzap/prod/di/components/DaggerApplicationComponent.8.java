package com.jallelio.myzap.prod.di.components;

import com.jallelio.myzap.data.di.BuildTypeNetModule;
import com.jallelio.myzap.data.di.CipherModule;
import com.jallelio.myzap.data.di.DaoModule;
import com.jallelio.myzap.data.di.DataModule;
import com.jallelio.myzap.data.di.ServiceModule;
import com.jallelio.myzap.prod.di.modules.ApplicationModule;
import com.jallelio.myzap.prod.di.modules.BusModule;
import com.jallelio.myzap.prod.di.modules.DataSourceModule;
import com.jallelio.myzap.prod.di.modules.NetModule;
import com.jallelio.myzap.prod.di.modules.domain.DomainModule;
import com.jallelio.myzap.prod.di.modules.domain.MapperModule;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule;
import dagger.internal.Preconditions;

/**
 * Builder-driven component; the private constructor taking the Builder is the only path to an
 * instance, so every module field is non-null by then.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  public static final class Builder {
    private ApplicationModule applicationModule;
    private CipherModule cipherModule;
    private com.jallelio.myzap.prod.di.modules.MapperModule mapperModule2;
    private NetModule netModule;
    private BuildTypeNetModule buildTypeNetModule;
    private BusModule busModule;
    private ServiceModule serviceModule;
    private DaoModule daoModule;
    private com.jallelio.myzap.data.di.RepositoryModule repositoryModule2;
    private DomainModule domainModule;
    private MapperModule mapperModule;
    private UseCasesModule useCasesModule;
    private RepositoryModule repositoryModule;
    private DataSourceModule dataSourceModule;

    private Builder() {}

    /**
     * Only ApplicationModule is mandatory; every other module falls back to a fresh default
     * instance, so callers override just the ones they need.
     */
    public ApplicationComponent build() {
      // Checked first so a missing ApplicationModule fails before any default module is
      // constructed.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (cipherModule == null) {
        this.cipherModule = new CipherModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (buildTypeNetModule == null) {
        this.buildTypeNetModule = new BuildTypeNetModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (repositoryModule2 == null) {
        this.repositoryModule2 = new com.jallelio.myzap.data.di.RepositoryModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (mapperModule2 == null) {
        this.mapperModule2 = new com.jallelio.myzap.prod.di.modules.MapperModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Every setter rejects null eagerly, so a null argument throws here rather than being replaced
     * by a default in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder cipherModule(CipherModule cipherModule) {
      this.cipherModule = Preconditions.checkNotNull(cipherModule);
      return this;
    }

    /**
     * Two classes are both named MapperModule; this overload takes the prod.di.modules one and
     * stores it in mapperModule2, not mapperModule.
     */
    public Builder mapperModule(com.jallelio.myzap.prod.di.modules.MapperModule mapperModule) {
      this.mapperModule2 = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder buildTypeNetModule(BuildTypeNetModule buildTypeNetModule) {
      this.buildTypeNetModule = Preconditions.checkNotNull(buildTypeNetModule);
      return this;
    }

    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Overload for the data.di RepositoryModule, which lands in repositoryModule2; the domain
     * RepositoryModule overload below sets repositoryModule.
     */
    public Builder repositoryModule(
        com.jallelio.myzap.data.di.RepositoryModule repositoryModule) {
      this.repositoryModule2 = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    /**
     * Overload for the domain MapperModule; Java picks between the two mapperModule methods by
     * argument type.
     */
    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // The instance is still null-checked for a consistent contract, then dropped; nothing on the
      // Builder stores it.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder netModule(com.jallelio.myzap.data.di.NetModule netModule) {
      Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
