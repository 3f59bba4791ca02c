/*
 * Pairs a discovery entity with its item entities, without the restaurant or menu data that
 * DiscoveryItemModel carries.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.discovery.DiscoveryEntity;
import br.com.miretec.database.entity.discovery.DiscoveryItemEntity;

import java.util.List;

public class SimpleDiscoveryModel {
    public DiscoveryEntity discoveryEntity;
    public List<DiscoveryItemEntity> items;
}
