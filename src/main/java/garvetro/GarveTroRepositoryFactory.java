/*
 * Binds GarveTroRepository into the Dagger graph. create wraps a data-source provider in a
 * factory, and newInstance builds a repository straight from a data source a caller already holds.
 */
package garvetro;

import app.pix.remote.GarveTroRepository;

import qrcode.reader.source.QrCodeReaderDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a GarveTroRepository around a QrCodeReaderDataSource, making a new repository on every
 * get() call.
 */
public final class GarveTroRepositoryFactory implements Factory<GarveTroRepository> {
	/**
	 * Read only inside get(), so the data source is resolved lazily, once per repository built.
	 */
	private final Provider<QrCodeReaderDataSource> sourceProvider;

	public GarveTroRepositoryFactory(Provider<QrCodeReaderDataSource> prov) {
		this.sourceProvider = prov;
	}

	public static GarveTroRepositoryFactory create(Provider<QrCodeReaderDataSource> prov) {
		return new GarveTroRepositoryFactory(prov);
	}

	public static GarveTroRepository newInstance(QrCodeReaderDataSource qrCodeReaderDataSource) {
		return new GarveTroRepository(qrCodeReaderDataSource);
	}

	@Override
	public GarveTroRepository get() {
		return newInstance(sourceProvider.get());
	}
}
