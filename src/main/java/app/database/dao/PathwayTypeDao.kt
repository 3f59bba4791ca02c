/*
 * Room access for pathway types in tbl_address_pathway_type: a bulk insert that replaces rows on a
 * key conflict, and a lookup by exact name that returns every match or an empty list.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.miretec.database.entity.address.PathwayTypeEntity

@Dao
interface PathwayTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPathwayTypes(pathwayTypes: List<PathwayTypeEntity>)

    @Query("SELECT * FROM tbl_address_pathway_type WHERE name = :name")
    fun getPathwayTypesByName(name: String): List<PathwayTypeEntity>
}
