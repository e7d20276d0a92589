package app.di.factories

import org.koin.android.ext.koin.androidContext
import android.content.Context
import app.evmevo.data.MilestoneRepositoryImpl
import cyrivan.itdivision.features.student.milestone.source.MilestoneSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.network.NetworkStateChecker

/** Factory for the milestone repository, which also gets the system download service. */
internal object MilestoneDownloadFactory {
    val instance = { scope: Scope, params: DefinitionParameters ->
        MilestoneRepositoryImpl(
            dataSource = scope.get<MilestoneSource>(),
            stateManager = scope.get<NetworkStateChecker>(),
            downloadManager = scope.androidContext()
                .getSystemService(Context.DOWNLOAD_SERVICE),
        )
    }
}
