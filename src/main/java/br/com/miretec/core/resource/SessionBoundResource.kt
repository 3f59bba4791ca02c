package br.com.miretec.core.resource

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread
import br.com.miretec.core.executors.AppExecutors

/**
 * [SessionBoundResource] é uma classe que centraliza a solicitação de dados de uma fonte externa
 * (banco de dados).
 *
 * [DataType] é o tipo que ela deverá retornar
 */
abstract class SessionBoundResource<DataType>(val appExecutors: AppExecutors) {

    /**
     * Shared by every call to asLiveData; each call adds one more database source to this same
     * mediator.
     */
    val result = MediatorLiveData<DataType>()

    /**
     * Chamado para obter o objeto do banco de dados, sempre a partir do thread
     * principal (MAIN).
     *
     * @return Um objeto LiveData com dados do banco de dados.
     */
    @MainThread
    abstract fun loadFromDb(): LiveData<DataType>

    /**
     * Inicia a leitura do banco de dados e expõe o resultado como LiveData.
     * O banco de dados é observado apenas até o primeiro valor recebido.
     */
    @MainThread
    fun asLiveData(): LiveData<DataType> {
        appExecutors.mainThread {
            // The database source is created inside the block passed to appExecutors.mainThread,
            // not at the call site.
            val dbSource = loadFromDb()
            result.addSource(
                dbSource
            ) { data ->
                result.removeSource(dbSource)
                // The value is set through the main-thread executor, so result.value is always
                // written on that thread.
                appExecutors.mainThread().execute { result.value = data }
            }
        }
        // Returned right away. It stays empty until the database emits its first value.
        return result
    }
}
